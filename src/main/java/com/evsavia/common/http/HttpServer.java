/*
 * Serves HTTP on one port with Netty and sends each request to the RequestHandler registered for
 * its exact path. The handler's returned string is written back as a UTF-8 text/plain response.
 * The per-connection Dispatcher reads the handler map, a concurrent map, on every request, so
 * addHandler works before or after start. A path with no handler gets 404 and a handler exception
 * gets 500, each with the status line as the body. A connection stays open only when the request
 * asks for keep-alive.
 */
package com.evsavia.common.http;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelFutureListener;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;
import org.jboss.netty.handler.codec.http.DefaultHttpResponse;
import org.jboss.netty.handler.codec.http.HttpChunkAggregator;
import org.jboss.netty.handler.codec.http.HttpHeaders;
import org.jboss.netty.handler.codec.http.HttpRequest;
import org.jboss.netty.handler.codec.http.HttpResponse;
import org.jboss.netty.handler.codec.http.HttpResponseStatus;
import org.jboss.netty.handler.codec.http.HttpServerCodec;
import org.jboss.netty.handler.codec.http.HttpVersion;
import org.jboss.netty.handler.codec.http.QueryStringDecoder;
import org.jboss.netty.util.CharsetUtil;

/**
 * Small Netty HTTP server: each request path is answered, as text/plain, by the handler added for
 * it; other paths get 404 and a failing handler 500.
 */
public class HttpServer {

    private static final Logger m_logger = Logger.getLogger(HttpServer.class.getName());

    private final int m_intPort;
    /**
     * Keys are request paths without the query string and are matched exactly, so "/status" and
     * "/status/" are separate entries; adding the same path again replaces the earlier handler.
     */
    private final Map<String, RequestHandler> m_mapHandlers = new ConcurrentHashMap<String, RequestHandler>();

    public interface RequestHandler {
        String handle(HttpRequest request);
    }

    public HttpServer(int intPort) {
        m_intPort = intPort;
    }

    /**
     * Returns this so registrations can be chained onto the constructor or onto start.
     */
    public HttpServer addHandler(String strPath, RequestHandler handler) {
        m_mapHandlers.put(strPath, handler);
        return this;
    }

    public HttpServer start() {
        ServerBootstrap bootstrap = new ServerBootstrap(new NioServerSocketChannelFactory(
                Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
        bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
            public ChannelPipeline getPipeline() {
                // Each connection gets its own pipeline; the aggregator merges a chunked body of
                // up to 65536 bytes into one HttpRequest, which is why Dispatcher can cast every
                // message it receives to HttpRequest.
                return Channels.pipeline(new HttpServerCodec(), new HttpChunkAggregator(65536), new Dispatcher());
            }
        });
        bootstrap.bind(new InetSocketAddress(m_intPort));
        m_logger.info("HTTP server listening on port " + m_intPort);
        return this;
    }

    private class Dispatcher extends SimpleChannelUpstreamHandler {

        @Override
        public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
            HttpRequest request = (HttpRequest) e.getMessage();
            // The query string is dropped before the lookup, so a request for "/status?verbose=1"
            // finds the handler added for "/status".
            RequestHandler handler = m_mapHandlers.get(new QueryStringDecoder(request.getUri()).getPath());
            HttpResponseStatus status = HttpResponseStatus.OK;
            String strBody;
            if (handler == null) {
                status = HttpResponseStatus.NOT_FOUND;
                // The body is the status text itself, for example "404 Not Found".
                strBody = status.toString();
            } else {
                try {
                    strBody = handler.handle(request);
                } catch (Exception ex) {
                    m_logger.log(Level.WARNING, "Handler failed for " + request.getUri(), ex);
                    status = HttpResponseStatus.INTERNAL_SERVER_ERROR;
                    strBody = status.toString();
                }
            }
            HttpResponse response = new DefaultHttpResponse(HttpVersion.HTTP_1_1, status);
            response.setHeader(HttpHeaders.Names.CONTENT_TYPE, "text/plain; charset=UTF-8");
            // String.valueOf turns a null handler result into the text "null" instead of failing.
            response.setContent(ChannelBuffers.copiedBuffer(String.valueOf(strBody), CharsetUtil.UTF_8));
            // The length is counted in encoded bytes, not characters: a body of "é" is one
            // character but two bytes.
            HttpHeaders.setContentLength(response, response.getContent().readableBytes());
            boolean boolKeepAlive = HttpHeaders.isKeepAlive(request);
            if (boolKeepAlive) {
                HttpHeaders.setKeepAlive(response, true);
            }
            ChannelFuture future = e.getChannel().write(response);
            // Without keep-alive the channel is closed once the write completes, so the response
            // is fully sent before the close.
            if (!boolKeepAlive) {
                future.addListener(ChannelFutureListener.CLOSE);
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
            // A channel error is logged only at fine level and the connection is dropped without a
            // response.
            m_logger.fine("HTTP channel error: " + e.getCause());
            e.getChannel().close();
        }
    }
}
