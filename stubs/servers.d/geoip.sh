# The GeoIP City database stand-in (stubs/standins/GeoIpCityDb.java) in $RUN/GeoIPCity.dat, the file that
# -Dgeoip.database names for the tests (pom.xml, surefire argLine) and the web app (.mvn/jvm.config).
start_geoip() {
  [ -s $RUN/GeoIPCity.dat ] || { java_stub standins/GeoIpCityDb $RUN/GeoIPCity.dat \
    "8.8.8.0/24,US,CA,Mountain View,94043,37.386,-122.0838" "70.80.0.0/16,CA,QC,Montreal,H2X,45.5088,-73.5878"; wait $!; }
}
stop_geoip() { :; }
