set -e
mvn -q test-compile
aapt2 compile --dir src/main/res -o target/res.zip
awk '/class/{t=$5}/=/{print "com.ralnerex.science29870:" t "/" $4 "=" $6}' src/main/java/com/ralnerex/science29870/R.java | tr -d ';' > target/ids
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids --target-sdk-version 33 -A src/main/assets -o target/app.ap_ target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/*.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn test
