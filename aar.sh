#!/bin/sh
# Unpacks each AAR that Maven copied into target/aar: its classes go to target/classes, its res/
# joins aapt's resource list. Then aapt writes R for this app and every AAR package.
set -e
out=target
mkdir -p $out/classes $out/generated-sources/r
res=""
packages=""
for aar in $out/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d $out/classes
    fi
    if [ -d "$dir/res" ]; then
        res="$res -S $dir/res"
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages="$packages${packages:+:}$package"
done
rm -rf $out/classes/META-INF
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
    -J $out/generated-sources/r -F $out/resources.ap_
