#!/usr/bin/env bash
# Android part of the Maven build: unpacks the AARs' classes onto the class path, makes them readable
# for Debian's aapt (v1), packages the app's and the libraries' resources, writes R for the app and
# each library, and tells Robolectric where the manifest and the resource APK are.
set -euo pipefail
base=${1:-$(pwd)}
cd "$base"
target=${2:-target}
out=$target/android
app=com.evrimex.smartmedicinebox
mkdir -p "$out" $target/classes $target/test-classes $target/generated-sources/r

IFS=':' read -r -a main_aars <<< "$(cat $out/main-aars.txt 2>/dev/null || true)"
IFS=':' read -r -a test_aars <<< "$(cat $out/test-aars.txt 2>/dev/null || true)"

stamp=$(cat pom.xml build-android.sh $out/main-aars.txt $out/test-aars.txt src/main/AndroidManifest.xml \
  $(find src/main/res src/main/assets -type f 2>/dev/null | sort) | md5sum | cut -d' ' -f1)
if [ -f $out/stamp ] && [ "$(cat $out/stamp)" = "$stamp" ] && [ -f $out/resources.ap_ ] \
   && [ -d $target/classes/androidx ] && [ -f $target/generated-sources/r/com/evrimex/smartmedicinebox/R.java ]; then
  exit 0
fi
rm -rf $out/aar $target/generated-sources/r
mkdir -p $out/aar $target/generated-sources/r

unpack() { # aar, dir of classes
  local aar=$1 dest=$2 name
  name=$(basename "$aar" .aar)
  mkdir -p $out/aar/$name
  unzip -qo "$aar" -d $out/aar/$name
  [ -f $out/aar/$name/classes.jar ] && unzip -qqo $out/aar/$name/classes.jar -d "$dest"
  for j in $out/aar/$name/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$dest"; done
  return 0
}
res_dirs=()
for aar in "${main_aars[@]}"; do
  [ -n "$aar" ] || continue
  unpack "$aar" $target/classes
  d=$out/aar/$(basename "$aar" .aar)
  if [ -d $d/res ]; then
    # aapt v1 reads neither <id name=".."/>, format on android: attrs, fractions in dimen, nor forward @id
    find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find $d/res -type f -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S $d/res)
  fi
done
for aar in "${test_aars[@]}"; do
  [ -n "$aar" ] || continue
  unpack "$aar" $target/test-classes
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
cp src/main/AndroidManifest.xml $out/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 29 \
  -M $out/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
  -J $target/generated-sources/r -F $out/resources.ap_ --output-text-symbols $out

# App R with open inner classes; each library's R extends them, so both see the same ids.
rjava=$target/generated-sources/r/${app//.//}/R.java
sed -i 's/public static final class /public static class /' $rjava
classes=$(grep -oE 'public static class [a-z_]+' $rjava | awk '{print $4}')
for aar in "${main_aars[@]}"; do
  [ -n "$aar" ] || continue
  d=$out/aar/$(basename "$aar" .aar)
  [ -s $d/R.txt ] || continue
  pkg=$(grep -oE 'package="[^"]+"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
  [ "$pkg" = "$app" ] && continue
  mkdir -p $target/generated-sources/r/${pkg//.//}
  { echo "package $pkg;"; echo "public final class R {"
    for c in $classes; do echo "  public static class $c extends $app.R.$c {}"; done
    echo "}"; } > $target/generated-sources/r/${pkg//.//}/R.java
done

mkdir -p $target/test-classes/com/android/tools
cat > $target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$(cd $out && pwd)/AndroidManifest.xml
android_resource_apk=$(cd $out && pwd)/resources.ap_
android_custom_package=$app
EOF
echo "$stamp" > $out/stamp
