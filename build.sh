#!/bin/bash -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
m=../src/main
cap=../node_modules/@capacitor/android/capacitor/src/main
mkdir -p classes/com/android/tools
cp=$(echo lib/*.jar | tr ' ' :)
for a in lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  cp=$cp:$d/classes.jar
  pk=$pk:$(grep -Po 'package="\K[^"]*' $d/AndroidManifest.xml)
done
for r in lib/*/res $cap/res $m/res; do
  aapt2 compile --dir $r -o $((++n)).zip
  l="$l -R $n.zip"
done
aapt2 link -I lib/android-all-*.jar --manifest $m/AndroidManifest.xml --auto-add-overlay $l \
  -A $m/assets -A $cap/assets --java gen --custom-package com.getcapacitor.android --extra-packages ${pk#:} -o app.ap_
javac -d classes -cp $cp $(find $m/java ../src/test/java $cap/java gen -name '*.java')
echo "android_resource_apk=$PWD/app.ap_
android_merged_manifest=$PWD/$m/AndroidManifest.xml" >classes/com/android/tools/test_config.properties
java -cp classes:$cp org.junit.runner.JUnitCore app.zallaza.mobil.MainActivityTest
