# Cassandra 2.1 embedded (stubs/local/LocalCassandra.java), Thrift on 127.0.0.1:9160, data under $RUN/cassandra.
start_cassandra() {
  up 9160 && return
  [ -s $RUN/cassandra-cp.txt ] || mvn -q -f stubs/local/cassandra-pom.xml dependency:build-classpath \
    -Dmdep.outputFile=$RUN/cassandra-cp.txt >/dev/null
  nohup java -Xmx512m --add-opens java.base/java.util.concurrent=ALL-UNNAMED --add-opens java.base/java.util=ALL-UNNAMED \
    --add-opens java.base/java.util.concurrent.atomic=ALL-UNNAMED --add-opens java.base/java.io=ALL-UNNAMED \
    -cp "$(cat $RUN/cassandra-cp.txt)" stubs/local/LocalCassandra.java $RUN/cassandra 9160 7010 > $RUN/cassandra.log 2>&1 &
  echo $! > $RUN/cassandra.pid
  for i in $(seq 1 120); do grep -q 'feed keyspace ready' $RUN/cassandra.log && return 0; sleep 0.5; done
  echo "cassandra did not start, see $RUN/cassandra.log" >&2; return 1
}
stop_cassandra() { [ -f $RUN/cassandra.pid ] && kill $(cat $RUN/cassandra.pid) 2>/dev/null; rm -f $RUN/cassandra.pid; }
