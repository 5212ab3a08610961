#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that dependency:build-classpath listed
# (classes into target/classes or target/test-classes), then aapt2 compiles their res/,
# stubs/src/main/res and src/main/res (each overriding the ones before it) and links them into
# target/kiddos.ap_ and R classes in target/generated-sources/r. Robolectric finds the APK through
# target/test-classes/com/android/tools/test_config.properties, written last.
set -euo pipefail
G=target/generated-sources/r FW=/usr/share/android-framework-res/framework-res.apk
rm -rf target/aar target/flat $G && mkdir -p target/aar target/flat $G target/test-classes/com/android/tools
IFS=: read -ra MAIN < target/aars.txt || true
IFS=: read -ra ALL < target/test-aars.txt || true
ovl=() pkgs=() n=0
for f in "${ALL[@]}"; do
  n=$((n+1)) d=target/aar/$n out=target/test-classes
  [[ " ${MAIN[*]} " == *" $f "* ]] && out=target/classes
  unzip -qo "$f" -d $d
  for j in $d/classes.jar $d/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
  done
  rm -rf $out/module-info.class $out/META-INF/versions
  [ $out = target/classes ] || continue
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
  if [ -n "$(ls -A $d/res 2>/dev/null)" ]; then aapt2 compile --dir $d/res -o target/flat/$n.zip; ovl=(-R target/flat/$n.zip "${ovl[@]}"); fi
done
for r in stubs/src/main/res src/main/res; do
  if [ -d $r ]; then n=$((n+1)); aapt2 compile --dir $r -o target/flat/$n.zip; ovl+=(-R target/flat/$n.zip); fi
done
aapt2 link -o target/kiddos.ap_ -I $FW --manifest src/main/AndroidManifest.xml --java $G --auto-add-overlay \
  $([ -d src/main/assets ] && echo -A src/main/assets) "${ovl[@]}"
# Library code reads its own R (androidx.appcompat.R...): each is a subclass of the app's R, whose
# nested classes hold every resource id after the merge.
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
R=$G/${app//.//}/R.java
sed -i 's/public static final class/public static class/' $R
types=$(sed -n 's/.*public static class \([a-z_]*\).*/\1/p' $R)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ $p = $app ] && continue
  mkdir -p $G/${p//.//}
  { echo "package $p; public final class R {"; for t in $types; do echo " public static final class $t extends $app.R.$t {}"; done; echo "}"; } > $G/${p//.//}/R.java
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/target/kiddos.ap_" "$app" > target/test-classes/com/android/tools/test_config.properties
