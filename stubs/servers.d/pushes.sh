# Stand-ins reached by AppNotificationConsumer and ChatPermissionFlushConsumer (what each records is in its log
# under $RUN): Apple push gateway 127.0.0.1:2195 + feedback :2196, Google push :8097, chat filter URLs :8096.
start_pushes() {
  up 2195 || java_stub standins/ApplePushService 2195 2196 src/main/resources/apns-standin.p12 standin
  up 8097 || java_stub standins/GooglePushService 8097
  up 8096 || java_stub standins/ChatFilterService 8096
  wait_for 2195 && wait_for 8097 && wait_for 8096
}
stop_pushes() { :; }  # servers.sh stop ends every stubs/standins program
