/*
 * Stands in for MaxMind's GeoIP City database (legacy .dat), which can't be had here: writes a small City edition
 * (rev 1) file holding the given address blocks, for GeoIpSupport (-Dgeoip.database).
 * Usage: GeoIpCityDb <file> <a.b.c.d/bits>,<country code>,<region>,<city>,<postal code>,<latitude>,<longitude> ...
 * Run by stubs/servers.d/geoip.sh.
 */
package standins;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.maxmind.geoip.LookupService;

public class GeoIpCityDb
{
    public static void main(String[] args) throws Exception
    {
        Field field = LookupService.class.getDeclaredField("countryCode");
        field.setAccessible(true);
        List<String> countryCodes = Arrays.asList((String[]) field.get(null));
        // The search tree, a node per bit: 0 = no location, > 0 = next node, < 0 = minus the offset of a location
        List<int[]> nodes = new ArrayList<>();
        nodes.add(new int[2]);
        ByteArrayOutputStream locations = new ByteArrayOutputStream();
        locations.write(0); // offset 0 reads as "no location"
        for (int i = 1; i < args.length; i++)
        {
            String[] values = args[i].split(",");
            String[] block = values[0].split("/");
            long ip = 0;
            for (String part : block[0].split("\\."))
                ip = ip << 8 | Integer.parseInt(part);
            int bits = Integer.parseInt(block[1]), node = 0;
            for (int depth = 31; depth > 32 - bits; depth--)
            {
                int bit = (int) (ip >> depth & 1);
                if (nodes.get(node)[bit] == 0)
                {
                    nodes.get(node)[bit] = nodes.size();
                    nodes.add(new int[2]);
                }
                node = nodes.get(node)[bit];
            }
            nodes.get(node)[(int) (ip >> 32 - bits & 1)] = -locations.size();
            locations.write(countryCodes.indexOf(values[1]));
            for (int v = 2; v < 5; v++)
            {
                locations.write(values[v].getBytes(StandardCharsets.ISO_8859_1));
                locations.write(0);
            }
            write3(locations, Math.round((Double.parseDouble(values[5]) + 180) * 10000));
            write3(locations, Math.round((Double.parseDouble(values[6]) + 180) * 10000));
            write3(locations, 0); // metro and area code
        }
        try (OutputStream out = new FileOutputStream(args[0]))
        {
            for (int[] node : nodes)
                for (int pointer : node)
                    write3(out, pointer > 0 ? pointer : nodes.size() - pointer);
            locations.writeTo(out);
            out.write(new byte[] {-1, -1, -1, 2}); // structure info: City edition rev 1, then the node count
            write3(out, nodes.size());
        }
    }

    private static void write3(OutputStream out, long value) throws IOException
    {
        for (int i = 0; i < 3; i++)
            out.write((int) (value >> 8 * i));
    }
}
