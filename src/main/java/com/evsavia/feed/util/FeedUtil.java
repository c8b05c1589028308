package com.evsavia.feed.util;

import com.eaio.uuid.UUID;
import com.eaio.uuid.UUIDGen;
import com.evsavia.data.dto.feed.Feed;
import com.evsavia.data.dto.feed.FeedType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.sql.Timestamp;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stores feed entries in Cassandra: column family "feeds", row = recipient id, column = time UUID of
 * the feed time, value = the feed as JSON. A feed that shows one profile's interest in another also
 * puts each into the other's "myinterests" / "interestedinme" list (see UserListUtil).
 */
public class FeedUtil
{
    private static final String FEEDS = "feeds";
    private static final EnumSet<FeedType> INTEREST_TYPES = EnumSet.of(FeedType.EMAIL, FeedType.FLIRT, FeedType.LIKE,
            FeedType.HOTLIST, FeedType.VIEW, FeedType.CHAT_REQUEST);
    // offset of the UUID epoch (1582-10-15) from the Unix epoch, in 100 ns units
    private static final long UUID_EPOCH_OFFSET = 0x01B21DD213814000L;
    private static final AtomicLong m_sequence = new AtomicLong();

    // times as epoch milliseconds, so a feed's time survives the round trip exactly
    private static final Gson m_gson = new GsonBuilder().registerTypeAdapter(Timestamp.class, new TypeAdapter<Timestamp>()
    {
        @Override
        public void write(JsonWriter out, Timestamp time) throws IOException
        {
            if (time == null)
                out.nullValue();
            else
                out.value(time.getTime());
        }

        @Override
        public Timestamp read(JsonReader in) throws IOException
        {
            if (in.peek() == JsonToken.NULL)
            {
                in.nextNull();
                return null;
            }
            return new Timestamp(in.nextLong());
        }
    }).create();

    /**
     * Stores the feed under a new time UUID of its time, sets that UUID as its id and returns it.
     */
    public static UUID addOneFeed(Feed feed)
    {
        // the low 100 ns units of the time keep UUIDs of feeds in the same millisecond apart
        long lTime = feed.getTime().getTime() * 10000 + UUID_EPOCH_OFFSET + m_sequence.getAndIncrement() % 10000;
        UUID uuid = new UUID((lTime << 32) | ((lTime >>> 16) & 0xFFFF0000L) | 0x1000 | ((lTime >>> 48) & 0x0FFF),
                UUIDGen.getClockSeqAndNode());
        feed.setId(uuid.toString());

        ByteBuffer name = ByteBuffer.allocate(16);
        name.putLong(uuid.getTime()).putLong(uuid.getClockSeqAndNode()).flip();
        PelopsUtil.insert(FEEDS, feed.getToUserId(), name, PelopsUtil.toBytes(toJson(feed)));

        if (INTEREST_TYPES.contains(feed.getType()))
        {
            PelopsUtil.insert(UserListUtil.INTERESTED_IN_ME, feed.getToUserId(), PelopsUtil.toBytes(feed.getFromUserId()), ByteBuffer.allocate(0));
            PelopsUtil.insert(UserListUtil.MY_INTERESTS, feed.getFromUserId(), PelopsUtil.toBytes(feed.getToUserId()), ByteBuffer.allocate(0));
        }
        return uuid;
    }

    public static String toJson(Feed feed)
    {
        return m_gson.toJson(feed);
    }

    public static <T> T fromJson(String strJson, Class<T> classT)
    {
        return m_gson.fromJson(strJson, classT);
    }
}
