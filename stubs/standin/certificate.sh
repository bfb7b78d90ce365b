# Makes the stand-in servers' certificate: target/standin.p12 (server key) and target/standin-trust.p12 (trust store).
set -e
[ -f target/standin.p12 ] && [ -f target/standin-trust.p12 ] && exit 0
mkdir -p target
rm -f target/standin.p12 target/standin-trust.p12
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin \
  -ext SAN=dns:notify.example,dns:server.example,dns:app-server.example,dns:mafatih-server.example,dns:audio-host.example,dns:api.kavenegar.com \
  -storetype PKCS12 -keystore target/standin.p12 -storepass changeit
keytool -exportcert -rfc -alias standin -keystore target/standin.p12 -storepass changeit \
  | keytool -importcert -noprompt -alias standin -storetype PKCS12 -keystore target/standin-trust.p12 -storepass changeit
