# The ad networks' pixel endpoints stand-in (stubs/standins/PixelRecorder.java) on 127.0.0.1:8099: point a Pixel's
# postback_url at http://127.0.0.1:8099/...; the requests that the postback consumers fire are in $RUN/PixelRecorder.log.
start_pixels() { up 8099 || { java_stub standins/PixelRecorder 8099; wait_for 8099; }; }
stop_pixels() { :; }  # servers.sh stop ends every stubs/standins program
