#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, runs aapt over the app's
# resources with theirs and their assets (R for the app and for each AAR's package), and puts
# each AAR's classes on the class path (target/classes); the test AARs' classes go to
# target/test-libs.
set -e
T=${1:-target}
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/generated-sources/r $T/classes
res="-S src/main/res"
assets=""
pkgs=""
for aar in $T/aar/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ] && assets="$assets -A $d/assets"
    if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
        res="$res -S $d/res"
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        pkgs="$pkgs${pkgs:+:}$p"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res $assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_ ${pkgs:+--extra-packages $pkgs}
# Robolectric's AAR dependencies (androidx.test) go on the tests' run-time class path.
mkdir -p $T/test-libs
for aar in $T/aar-test/*.aar; do
    unzip -p "$aar" classes.jar > $T/aar-test/classes.jar && unzip -qo $T/aar-test/classes.jar -d $T/test-libs
done
