# Builds the app in build/ and starts MainActivity under Robolectric.
set -e
mkdir -p build/gen
cd build
npm install --no-save @capacitor/android@6.2.1
cap=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=.
java -jar ivy-2.5.2.jar -ivy ../ivy.xml -retrieve 'lib/[artifact]-[revision].[ext]'
for a in lib/*.aar; do
    unzip -qo $a -d ${a%.aar}
    cp ${a%.aar}/classes.jar ${a%.aar}.jar
done
sed -i 's/<id name=/<item type="id" name=/' lib/*/res/values/values.xml
unzip -qo lib/android-all-*.jar resources.arsc AndroidManifest.xml
zip -q android.jar resources.arsc AndroidManifest.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I android.jar \
    -S ../src/main/res -S $cap/res $(printf ' -S %s' lib/*/res) -A ../src/main/assets -A $cap/assets \
    -F app.ap_ -J gen --custom-package com.getcapacitor.android \
    --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:)
javac -d classes -cp 'lib/*' $(find ../src/main/java ../src/test/java $cap/java gen -name '*.java')
java -cp 'classes:../src/test/resources:lib/*' org.junit.runner.JUnitCore com.obvonor.app.MainActivityTest
