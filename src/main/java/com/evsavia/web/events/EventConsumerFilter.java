/*
 * HTTP filter for monitoring and controlling event consumers. doFilter splits the request URI on
 * "/" and routes on the third and fourth segments. "start" or "stop" acts on the consumer with
 * that name, found in EventConsumers' shared state map. Anything else writes a JSON array of every
 * ConsumerState. Replies are plain text through respond or JSON through Gson, with an adapter that
 * writes an Agent as its current value. The request goes down the chain only if the response is
 * still uncommitted.
 */
package com.evsavia.web.events;

import akka.agent.Agent;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.web.events.consumers.state.ConsumerState;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * Provides the interface for monitoring and controlling event consumers
 *
 */
public class EventConsumerFilter
        implements Filter
{
    /**
     * Private fields are excluded, so status output shows only the non-private fields of
     * ConsumerState; Agent-typed fields go through AgentSerializer.
     */
    protected Gson m_gson = new GsonBuilder().registerTypeAdapter(Agent.class, new AgentSerializer()).excludeFieldsWithModifiers(Modifier.PRIVATE).create();

    public EventConsumerFilter()
    {
    }

    public void destroy()
    {
    }


    public void doFilter(
            ServletRequest req,
            ServletResponse res,
            FilterChain chain)
            throws IOException, ServletException
    {
        HttpServletRequest request = (HttpServletRequest)req;
        // For example, "/events/start/foo" splits into ["", "events", "start", "foo"]: length 4,
        // path[2] is "start" and path[3] is "foo". "/events" gives length 2 and falls through to
        // status, and extra trailing segments are ignored.
        String[] path = request.getRequestURI().split("/");
        if (path.length < 4)
            status(req, res);
        else if (path[2].equals("start"))
            start(req, res, path[3]);
        else if (path[2].equals("stop"))
            stop(req, res, path[3]);
        else
            status(req, res);

        // Each branch above writes a body and closes the writer, so the chain runs only when
        // nothing has been committed.
        if (!res.isCommitted())
            chain.doFilter(request, res);
    }


    public void init(FilterConfig filterConfig)
            throws ServletException
    {

    }


    /**
     * From request path /.../start/<consumername> start consumer
     *
     * @param req
     * @param res
     * @param cons
     * @throws IOException
     */
    private void start(
            ServletRequest req,
            ServletResponse res,
            String cons)
            throws IOException
    {
        // The name must match a key in the state map exactly; an unknown name gets the error reply
        // and no consumer is touched.
        ConsumerState state = (ConsumerState)EventConsumers.getMapConsumerState().get(cons);
        if (state == null)
        {
            error(req, res, "start", cons);
            return;
        }

        try
        {
            // The consumer starts on the request thread, and any exception becomes the generic
            // error text without being logged.
            state.getConsumer().start();
            success(req, res, "start", cons);
        }
        catch (Exception e)
        {
            error(req, res, "start", cons);
        }
    }


    /**
     * From request path /.../stop/<consumername> stop consumer
     *
     * @param req
     * @param res
     * @param cons
     * @throws IOException
     */
    private void stop(
            ServletRequest req,
            ServletResponse res,
            String cons)
            throws IOException
    {
        ConsumerState state = (ConsumerState)EventConsumers.getMapConsumerState().get(cons);
        if (state == null)
        {
            error(req, res, "stop", cons);
            return;
        }

        try
        {
            // As with start, a failure is reported only as the error text, and the exception
            // itself is dropped.
            state.getConsumer().stop();
            success(req, res, "stop", cons);
        }
        catch (Exception e)
        {
            error(req, res, "stop", cons);
        }
    }


    /**
     * write some out to output
     *
     * @param req
     * @param res
     * @param strResponse
     */
    private void respond(
            ServletRequest req,
            ServletResponse res,
            String strResponse)
    {
        try
        {
            PrintWriter out = res.getWriter();
            // The content length is set before the body is written, then the writer is closed;
            // write failures are only logged, so callers never learn of them.
            res.setContentLength(strResponse.length());
            out.write(strResponse);
            out.close();
        }
        catch (Exception e)
        {
            Logger.getLogger(this.getClass().getName()).severe("Exception writing response: " + strResponse + " - " + ExceptionUtil.getMessageAndStackTrace(e, true));
        }
    }


    /**
     * notify that we have successfully started or stopped
     *
     * @param req
     * @param res
     */
    private void success(
            ServletRequest req,
            ServletResponse res,
            String strCommand,
            String strCons)
    {
        // For example, "start" and "foo" give "Successfully start()'ed foo".
        String strResponse = "Successfully " + strCommand + "()'ed " + strCons;

        respond(req, res, strResponse);
    }


    /**
     * notify have failed to start or stop
     *
     * @param req
     * @param res
     */
    private void error(
            ServletRequest req,
            ServletResponse res,
            String strCommand,
            String strCons)
    {
        // For example, "stop" and "foo" give "Error  stop()'ing foo", with the two spaces kept as
        // written.
        String strResponse = "Error  " + strCommand + "()'ing " + strCons;

        respond(req, res, strResponse);
    }


    /**
     * Write out an array of all Consumers status
     *
     * @param req
     * @param response
     * @throws IOException
     */
    private void status(
            ServletRequest req,
            ServletResponse response)
            throws IOException
    {
        PrintWriter out = response.getWriter();
        // and write all out
        List<ConsumerState> listConsumerState = new ArrayList<ConsumerState>();
        // The values are copied into a list so Gson emits a JSON array; the order follows the
        // map's iteration order.
        listConsumerState.addAll(EventConsumers.getMapConsumerState().values());
        String strJson = m_gson.toJson(listConsumerState);
        response.setContentLength(strJson.length());
        out.write(strJson);
        out.close();
    }


    /**
     * Serialize an Agent as a json primitive of its current value.
     *
     */
    private class AgentSerializer
            implements JsonSerializer<Agent<?>>
    {
        @Override
        public JsonElement serialize(
                Agent<?> src,
                Type typeOfSrc,
                JsonSerializationContext context)
        {
            // Writes the value the agent holds at the moment of serialization as a string, not the
            // agent object itself.
            return new JsonPrimitive(src.get().toString());
        }
    }
}
