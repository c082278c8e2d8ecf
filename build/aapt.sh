#!/bin/bash
# Unpacks the AARs onto the class path and lets Debian's aapt make R and the binary resources.
set -e
T=target; GEN=$T/generated-sources/r; APP=com.dorronor.waimaibiz
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $GEN; mkdir -p $T/aar-x $GEN $T/classes $T/test-classes/com/android/tools
RES=(); PKGS=()
for scope in main test; do
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar-x/$(basename "$aar" .aar); mkdir -p $d; unzip -qo "$aar" -d $d
    out=$T/classes; [ $scope = test ] && out=$T/test-classes
    for jar in $d/classes.jar $d/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/*' >/dev/null; done
    [ $scope = main ] || continue
    [ -d $d/res ] && RES+=(-S $d/res)
    PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I $FRAMEWORK -J $GEN -F $T/resources.ap_ --extra-packages com.yiludaojia.waimaibiz
R=$GEN/${APP//.//}/R.java
sed -i 's/public static final class/public static class/' $R
# Each library package gets an R whose inner classes inherit the app's ids.
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  mkdir -p $GEN/${p//.//}
  { echo "package $p;"; echo "public final class R {"
    sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' $R | while read c; do
      echo "  public static class $c extends $APP.R.$c {}"; done
    echo "}"; } > $GEN/${p//.//}/R.java
done
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP
P
