# Solr 3.6.2 (the war on Maven Central, under jetty-runner 9.4) on 127.0.0.1:8983/solr, the Solr home in
# src/main/resources/solr, data under $RUN/solr.
start_solr() {
  up 8983 && return
  mkdir -p $RUN/solr
  [ -f $RUN/solr/jetty-runner.jar ] || mvn -q dependency:copy -Dmdep.stripVersion=true -DoutputDirectory=$RUN/solr \
    -Dartifact=org.eclipse.jetty:jetty-runner:9.4.58.v20250814 >/dev/null
  [ -f $RUN/solr/solr.war ] || mvn -q dependency:copy -Dmdep.stripVersion=true -DoutputDirectory=$RUN/solr \
    -Dartifact=org.apache.solr:solr:3.6.2:war >/dev/null
  nohup java -Dsolr.solr.home=src/main/resources/solr -Dsolr.data.dir=$RUN/solr/data -jar $RUN/solr/jetty-runner.jar \
    --host 127.0.0.1 --port 8983 --path /solr $RUN/solr/solr.war > $RUN/solr.log 2>&1 &
  echo $! > $RUN/solr.pid
  wait_for 8983
}
stop_solr() { [ -f $RUN/solr.pid ] && kill $(cat $RUN/solr.pid) 2>/dev/null; rm -f $RUN/solr.pid; }
