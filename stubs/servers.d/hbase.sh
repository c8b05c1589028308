# HBase 1.7.2 standalone (stubs/local/LocalHBase.java) on the ZooKeeper 127.0.0.1:2183, data under $RUN/hbase;
# creates the table web_access_logs and the /web-access-log znodes of AccessLogConsumer on ZooKeeper 2182.
start_hbase() {
  pgrep -f stubs/local/LocalHBase >/dev/null && return  # (a pid file left by a killed run may name another process)
  [ -s $RUN/hbase-cp.txt ] || mvn -q -f stubs/local/hbase-pom.xml dependency:build-classpath \
    -Dmdep.outputFile=$RUN/hbase-cp.txt >/dev/null
  nohup java -Xmx512m --add-opens java.base/java.nio=ALL-UNNAMED -cp "$(cat $RUN/hbase-cp.txt)" stubs/local/LocalHBase.java \
    $RUN/hbase 2183 127.0.0.1:2182 web_access_logs log /web-access-log/servers /web-access-log/consumers > $RUN/hbase.log 2>&1 &
  echo $! > $RUN/hbase.pid
  for i in $(seq 1 240); do grep -q 'HBase ready' $RUN/hbase.log && return 0; sleep 0.5; done
  echo "hbase did not start, see $RUN/hbase.log" >&2; return 1
}
stop_hbase() { [ -f $RUN/hbase.pid ] && kill $(cat $RUN/hbase.pid) 2>/dev/null; rm -f $RUN/hbase.pid; }
