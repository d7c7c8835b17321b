set -e
mvn -B test-compile
cd target
awk '/class/{t=$5} /int/{printf "com.pritavo.books12669:%s/%s = 0x%x\n", t, $4, $6}' ../src/main/java/com/pritavo/books12669/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.ap_ res.zip -I $(find ~/.m2 -name android-all-14*.jar)
unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | (cd test-classes && jar x)
cd ..
mvn -B test
