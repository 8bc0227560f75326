#!/usr/bin/env bash
# Does what the Android Gradle plugin would: unpacks the AARs that Maven copied to target/aar-files,
# puts their classes on the class path, makes the R classes and the resource package with aapt, and
# builds the native stand-in. Run by Maven in generate-sources with the framework apk and java.home.
set -euo pipefail
framework="$1"
java_home="$2"
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r $t/native

packages=com.hk.calmebex
res_dirs=()
for aar in $t/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    unzip -qo "$aar" -d "$dir"
    # Robolectric's own AAR belongs on the test class path only.
    out=$t/classes
    [ "$name" = monitor ] && out=$t/test-classes
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
    [ "$name" = monitor ] && continue
    if [ -d "$dir/res" ]; then
        res_dirs+=(-S "$dir/res")
        # aapt 1 takes ids declared in values only as <item type="id">.
        find "$dir/res" -name 'values*.xml' -exec sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' {} +
    fi
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    # These two keep the R classes of the first commit.
    case "$package" in androidx.cardview|androidx.lifecycle.process) ;; *) packages="$packages:$package" ;; esac
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
    -I "$framework" --extra-packages "$packages" \
    -J $t/generated-sources/r -F $t/resources.ap_

gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" \
    stubs/native/native-lib.c -o $t/native/libnative-lib.so

# Tells Robolectric where the resources and manifest built here are.
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.meltarex.runners
EOF
