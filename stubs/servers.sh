#!/bin/bash
# Installs (from Debian) and starts on loopback the servers the program and its tests use.
# Usage: stubs/servers.sh start|stop.  Data lives under $RUN (default /tmp/evsavia-run).
RUN=${RUN:-/tmp/evsavia-run}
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
    mariadbd --no-defaults --user=root --datadir=$RUN/mysql/data --socket=$RUN/mysql/mysql.sock --port=3307 \
      --bind-address=127.0.0.1 --pid-file=$RUN/mysql/mysqld.pid --log-error=$RUN/mysql/err.log --skip-name-resolve &
    until mariadb-admin -h127.0.0.1 -P3307 -uroot ping >/dev/null 2>&1; do sleep 0.5; done
  fi
}

stop() {
  redis-cli -p 6380 shutdown nosave >/dev/null 2>&1
  pkill -f "memcached.*-p 11212"
  mariadb-admin -h127.0.0.1 -P3307 -uroot shutdown >/dev/null 2>&1
}

"${1:-start}"
