#!/bin/sh
# Called by the build with every AAR: unpacks each under target/aar, puts its classes into
# target/classes, then links the app's resources and theirs with aapt into target/r and target/app.apk.
set -e
S= P=
for aar in "$@"; do
    d=target/aar/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d target/classes; fi
    if [ -d "$d/res" ]; then S="$S -S $d/res"; fi
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay --extra-packages "$(echo "$P" | tr -s : | sed 's/^://')" \
    -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/app.apk
