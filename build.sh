#!/bin/sh
# Builds without Gradle: Ivy fetches the jars and AARs, aapt2 links the resources, javac compiles, JUnit runs the test.
set -e
B=build C=node_modules/@capacitor/android/capacitor/src/main
java -jar /usr/share/java/ivy.jar -retrieve "$B/lib/[artifact]-[revision].[ext]" -sync >/dev/null
rm -rf $B/o; mkdir -p $B/o/res $B/o/gen
unzip -qo $B/lib/android-all-*.jar resources.arsc -d $B/o && zip -qj $B/o/android.jar $B/o/resources.arsc
CP=$(ls $B/lib/*.jar | tr '\n' :) PK=
for a in $B/lib/*.aar; do
  d=$B/o/$(basename $a .aar); unzip -qo $a -d $d
  CP=$CP$d/classes.jar: PK=$PK:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
for d in $B/o/*/res $C/res src/main/res; do aapt2 compile --dir $d -o $B/o/res/$((n=n+1)).zip; done
aapt2 link -I $B/o/android.jar --manifest src/main/AndroidManifest.xml --auto-add-overlay $B/o/res/*.zip -A src/main/assets \
  -A $C/assets --java $B/o/gen --custom-package com.getcapacitor.android --extra-packages ${PK#:} -o $B/app.ap_
javac -d $B/o -cp $CP $(find src/*/java $C/java $B/o/gen -name '*.java')
java -cp $CP$B/o:src/test/resources org.junit.runner.JUnitCore se.velvolia.trainmax.MainActivityTest
