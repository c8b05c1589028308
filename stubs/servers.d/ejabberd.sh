# ejabberd from Debian, node ejabberd@localhost (cookie evsavia), plain c2s on 127.0.0.1:15222, domain localhost,
# config/spool/logs under $RUN/ejabberd. Users: notifier/notifier (AppNotificationConsumer), 1001..1003/secret.
EJ="ejabberdctl --ctl-config $RUN/ejabberd/ejabberdctl.cfg --config $RUN/ejabberd/ejabberd.yml --spool $RUN/ejabberd/spool --logs $RUN/ejabberd/logs --node ejabberd@localhost"
start_ejabberd() {
  up 15222 && return
  dpkg -s ejabberd >/dev/null 2>&1 ||
    { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq --no-install-recommends ejabberd >/dev/null; }
  mkdir -p $RUN/ejabberd/spool $RUN/ejabberd/logs
  printf 'ERL_OPTIONS="-setcookie evsavia"\nINET_DIST_INTERFACE=127.0.0.1\nERL_EPMD_ADDRESS=127.0.0.1\n' > $RUN/ejabberd/ejabberdctl.cfg
  cat > $RUN/ejabberd/ejabberd.yml <<'EOF'
hosts: [localhost]
loglevel: warning
listen:
  - {port: 15222, ip: "127.0.0.1", module: ejabberd_c2s, starttls: false}
auth_method: internal
access_rules:
  c2s: {allow: all}
modules: {mod_roster: {}, mod_disco: {}, mod_ping: {}, mod_offline: {}, mod_admin_extra: {}}
EOF
  chown -R ejabberd:ejabberd $RUN/ejabberd
  $EJ start && $EJ started
  for u in notifier:notifier 1001:secret 1002:secret 1003:secret; do $EJ register ${u%:*} localhost ${u#*:} >/dev/null; done
}
stop_ejabberd() { $EJ stop >/dev/null 2>&1; $EJ stopped >/dev/null 2>&1; }
