#!/bin/bash
# Installs (from Debian) and starts on loopback the servers the program and its tests use.
# Usage: stubs/servers.sh start|stop.  Data lives under $RUN (default /tmp/evsavia-run).
cd "$(dirname "$0")/.."
RUN=${RUN:-/tmp/evsavia-run}
SQL="mariadb -h127.0.0.1 -P3307 -uroot"

up() { (exec 3<>/dev/tcp/127.0.0.1/$1) 2>/dev/null; }
wait_for() { for i in $(seq 1 120); do up $1 && return 0; sleep 0.5; done; echo "port $1 did not open" >&2; return 1; }
java_stub() {  # runs a stubs/ program (path without .java) with the project's dependencies, logs in $RUN/<name>.log
  [ $RUN/cp.txt -nt pom.xml ] || mvn -q dependency:build-classpath -Dmdep.outputFile=$RUN/cp.txt >/dev/null
  nohup java -cp "$(cat $RUN/cp.txt)" stubs/$1.java "${@:2}" > $RUN/$(basename $1).log 2>&1 &
}
PKGS="erlang-jinterface mariadb-server redis-server memcached"

install() {
  local missing=""
  for p in $PKGS; do dpkg -s $p >/dev/null 2>&1 || missing="$missing $p"; done
  if [ -n "$missing" ]; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq --no-install-recommends $missing >/dev/null
  fi
}

start() {
  install
  mkdir -p $RUN/redis $RUN/mysql
  redis-cli -p 6380 ping >/dev/null 2>&1 ||
    redis-server --port 6380 --bind 127.0.0.1 --save '' --appendonly no --dir $RUN/redis --daemonize yes >/dev/null
  pgrep -f "memcached.*-p 11212" >/dev/null || memcached -u root -l 127.0.0.1 -p 11212 -m 64 -d
  if ! mariadb-admin -h127.0.0.1 -P3307 -uroot ping >/dev/null 2>&1; then
    [ -d $RUN/mysql/data ] || mariadb-install-db --user=root --datadir=$RUN/mysql/data \
      --auth-root-authentication-method=normal --skip-test-db >/dev/null
    # not strict: the code stores zero dates, as the MySQL 5 servers of its time took them
    mariadbd --no-defaults --user=root --datadir=$RUN/mysql/data --socket=$RUN/mysql/mysql.sock --port=3307 \
      --bind-address=127.0.0.1 --sql-mode=NO_ENGINE_SUBSTITUTION --pid-file=$RUN/mysql/mysqld.pid --log-error=$RUN/mysql/err.log --skip-name-resolve &
    until mariadb-admin -h127.0.0.1 -P3307 -uroot ping >/dev/null 2>&1; do sleep 0.5; done
  fi
  $SQL -e "CREATE DATABASE IF NOT EXISTS evsavia CHARACTER SET utf8mb4"
  $SQL evsavia < src/main/resources/sql/schema.sql
  $SQL evsavia < src/main/resources/sql/development-site-config.sql
  if ! up 2182; then  # the events ensemble, and HBase's own on 2183 (stubs/local/zookeeper-pom.xml tells why apart)
    # anew, with Kafka's logs: on the znodes of a broker that was killed, Kafka 0.8.2 never takes the controller
    # ("Kafka scheduler has not been started"), and no topic gets a leader
    rm -rf $RUN/zookeeper $RUN/kafka
    [ -s $RUN/zookeeper-cp.txt ] || mvn -q -f stubs/local/zookeeper-pom.xml dependency:build-classpath \
      -Dmdep.outputFile=$RUN/zookeeper-cp.txt >/dev/null
    nohup java -cp "$(cat $RUN/zookeeper-cp.txt)" stubs/local/LocalZooKeeper.java $RUN/zookeeper 2182 2183 \
      > $RUN/LocalZooKeeper.log 2>&1 &
    wait_for 2182 && wait_for 2183
  fi
  up 9093 || { java_stub local/LocalKafka $RUN/kafka 2182 9093; wait_for 9093; }
  up 2876 || { java_stub standins/SchemaRepoServer 2876; wait_for 2876; }
  up 8095 || { java_stub standins/DeviceLookupService 8095; wait_for 8095; }
  up 8098 || { java_stub standins/AdminValueRecorder 8098; wait_for 8098; }
  for f in stubs/servers.d/*.sh; do [ -f $f ] && . $f && start_$(basename $f .sh); done
  return 0
}

gone() { for p; do while kill -0 $p 2>/dev/null; do sleep 0.5; done; done; }
# returns once the servers have exited, so that a start after it finds their ports free; ZooKeeper last, since
# Kafka's shutdown goes through it and waits forever once it is gone
stop() {
  local zk=$(pgrep -f stubs/local/LocalZooKeeper)
  local own=$(pgrep -f "stubs/(local|standins)/" | grep -vx "$zk")
  local others=$(pgrep -f "solr.war|redis-server.*:6380|memcached.*-p 11212|mariadbd.*--port=3307")
  for f in stubs/servers.d/*.sh; do [ -f $f ] && . $f && stop_$(basename $f .sh); done
  kill $own 2>/dev/null
  redis-cli -p 6380 shutdown nosave >/dev/null 2>&1
  pkill -f "memcached.*-p 11212"
  mariadb-admin -h127.0.0.1 -P3307 -uroot shutdown >/dev/null 2>&1
  gone $own $others
  [ -z "$zk" ] || { kill $zk; gone $zk; }
}

"${1:-start}"
