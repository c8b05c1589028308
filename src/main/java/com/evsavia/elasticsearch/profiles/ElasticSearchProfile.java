package com.evsavia.elasticsearch.profiles;

import com.evsavia.data.dto.avro.ProfileAvroDTO;
import com.evsavia.data.dto.profile.Profile;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.apache.avro.Schema;
import org.elasticsearch.client.transport.TransportClient;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.common.transport.InetSocketTransportAddress;

/**
 * Keeps one document per profile (type "profile", id = profile id) in an Elasticsearch index, through
 * a transport client. The document holds the fields of the profile's flat Avro record (references as
 * ids, times as epoch milliseconds) and "last_click". Both writes merge into the stored document and
 * create it when it is missing, so an export keeps the last click and a click keeps the export.
 */
public class ElasticSearchProfile
{
    private static final String TYPE = "profile";
    private static final int DEFAULT_PORT = 9300;

    protected TransportClient m_client;
    protected String m_strIndex;

    /**
     * @param strHosts "host[:port]" separated by commas, the nodes' transport ports
     */
    public ElasticSearchProfile(String strHosts, String strClusterName, String strIndex)
    {
        m_strIndex = strIndex;
        m_client = TransportClient.builder().settings(Settings.settingsBuilder().put("cluster.name", strClusterName)).build();
        try
        {
            for (String strHost : strHosts.split(","))
            {
                String[] strHostPort = strHost.trim().split(":");
                m_client.addTransportAddress(new InetSocketTransportAddress(InetAddress.getByName(strHostPort[0]),
                        strHostPort.length > 1 ? Integer.parseInt(strHostPort[1]) : DEFAULT_PORT));
            }
        }
        catch (UnknownHostException e)
        {
            m_client.close();
            throw new IllegalArgumentException(e);
        }
    }

    public void exportProfileToES(Profile profile)
    {
        ProfileAvroDTO record = profile.getAvro();
        Map<String, Object> mapDoc = new HashMap<String, Object>();
        for (Schema.Field field : record.getSchema().getFields())
        {
            Object value = record.get(field.pos());
            // Avro strings and enums are stored as their text
            mapDoc.put(field.name(), value instanceof CharSequence || value instanceof Enum ? value.toString() : value);
        }
        upsert(String.valueOf(profile.getId()), mapDoc);
    }

    public void updateLastClick(String strProfileId, Timestamp tstampLastClick)
    {
        Map<String, Object> mapDoc = new HashMap<String, Object>();
        mapDoc.put("last_click", tstampLastClick.getTime());
        upsert(strProfileId, mapDoc);
    }

    private void upsert(String strId, Map<String, Object> mapDoc)
    {
        m_client.prepareUpdate(m_strIndex, TYPE, strId).setDoc(mapDoc).setDocAsUpsert(true).get();
    }
}
