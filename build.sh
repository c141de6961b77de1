#!/bin/sh
set -e
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]' -types jar aar bundle
C=../node_modules/@capacitor/android/capacitor/src/main
cd target
S= P=
for a in lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' $(find lib -name values.xml)
mkdir -p gen cls
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I lib/android-all-*.jar -A ../src/main/assets -A $C/assets \
  -S ../src/main/res -S $C/res $S -F app.ap_ -J gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
L=$(echo lib/*.jar lib/*/classes.jar | tr ' ' :)
javac -d cls -cp $L $(find ../src/*/java $C/java gen -name '*.java')
java -cp cls:../src/test/resources:$L org.junit.runner.JUnitCore com.dravetec.bitkubbot.MainActivityTest
