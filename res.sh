#!/bin/sh
# Puts the AARs' classes on the class path; aapt links the resources and makes R.
set -e
cd target
mkdir -p classes gen
S= P=
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] && S="$S -S $d/res"
done
sed -i 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|g' aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F res.apk --extra-packages ${P#:}
javac -d classes $(find gen -name R.java)
