#!/usr/bin/env bash
# Unpacks the copied AARs onto the class paths and links the app's resources with Debian's aapt.
# Argument: framework-res.apk to link against.
set -e
T=target
unpack() { # $1: folder of AARs, $2: where their classes go
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d="$1/x/$(basename "$a" .aar)"
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      # unzip exits 11 when a jar has no META-INF to leave out
      if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$2" || [ $? -eq 11 ]; fi
    done
  done
}
unpack $T/aar/main $T/classes
unpack $T/aar/test $T/test-classes
res=()
for r in $T/aar/main/x/*/res; do if [ -d "$r" ]; then res+=(-S "$r"); fi; done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I "$1" -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages android.support.v7.appcompat:com.astuetz.pagerslidingtabstrip
p=$T/test-classes/com/android/tools
mkdir -p $p
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.talvarex.cricket65\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $p/test_config.properties
