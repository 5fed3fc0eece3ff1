#!/usr/bin/env bash
# Links src/main/res with the resources of the AAR libraries (copied to target/aars by Maven) through
# Debian's aapt: R for the app and for each library package, and the resources apk that Robolectric
# loads. Each AAR's classes go to target/classes, where Maven puts no AAR.
set -euo pipefail
cd "$(dirname "$0")"
out=target
stamp=$out/resources.stamp
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $out/aars -newer "$stamp" | head -1)" ]; then
    exit 0
fi
rm -rf $out/aar $out/r
mkdir -p $out/aar $out/r $out/classes
res=()
packages=()
for aar in $out/aars/*.aar; do
    dir=$out/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d $out/classes; fi
    done
    if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $out/r -F $out/resources.ap_
javac -nowarn -encoding UTF-8 -d $out/classes $(find $out/r -name R.java)
touch "$stamp"
