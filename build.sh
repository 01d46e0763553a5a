#!/bin/bash
# Builds the app and runs its test under Robolectric.
set -e
command -v aapt2 || { apt-get update && apt-get install -y aapt; }
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cap=node_modules/@capacitor/android/capacitor/src/main
cp='target/classes:src/test/resources:target/lib/*'
for aar in target/lib/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
  mv $d/classes.jar $d.jar
done
aapt2 compile --dir $cap/res -o target/capacitor.zip
aapt2 compile --dir src/main/res -o target/app.zip
aapt2 link -o target/app.apk -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $cap/assets \
  --java target --custom-package com.getcapacitor.android target/*.zip target/lib/*.zip \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/lib/*/AndroidManifest.xml | paste -sd:) --stable-ids <(awk \
  '/class/{t=$5} /int/{n=$4; t=="style"&&gsub("_",".",n); print "com.quadatro.boutique:"t"/"n"="substr($6,1,10)}' src/main/java/com/quadatro/boutique/R.java)
javac -d target/classes -cp "$cp" $(find src target $cap/java -name '*.java')
java -cp "$cp" org.junit.runner.JUnitCore com.quadatro.boutique.MainActivityTest
