#!/usr/bin/env bash
# Build step run by Maven (generate-sources) after the AARs are copied into target/aars/: javac
# can't read an .aar, so each one is unpacked and its classes.jar unpacked into target/classes; Debian's aapt
# then makes R for the app and for every AAR package with resources, and the resource APK that
# Robolectric reads through com/android/tools/test_config.properties.
set -e
cd "$(dirname "$0")"
top=$PWD
out=target
mkdir -p $out/classes $out/test-classes/com/android/tools $out/generated-sources/r
res=() pkgs=()
# the AARs built on the old support library get what Gradle's jetifier gives them: androidx names
for a in $out/aars/{core-0.9.6.0,commons-0.9.6.0,library-1.4.2}.aar; do
  [ "$a.jetified" -nt "$a" ] || { java -cp "$out/jetifier/*" src/build/Jetify.java "$a" "$a.tmp" && mv "$a.tmp" "$a" && touch "$a.jetified"; }
done
for a in $out/aars/*.aar; do
  d=${a%.aar}
  [ "$d" -nt "$a" ] || { rm -rf "$d"; unzip -qo "$a" -d "$d"; }
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out/classes
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -J $out/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -F $out/resources.ap_ -A src/main/assets
cat > $out/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$out/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.caldara.tapwrench
PROPS
