/*
 * Stands for the outside hosts the app names (Open-Meteo's forecast and geocoding APIs, the icon
 * library, Bing's daily-photo archive): a small HTTP server on this machine that answers them
 * from the query and from a folder, never from canned texts. The app reaches it through
 * app.wallpaper.OutsideHosts: https://HOST/PATH is asked as http://127.0.0.1:PORT/HOST/PATH.
 * Settings (system properties): app.outside.port (8790), app.outside.dir (stubs/hosts/files),
 * which holds cities.tsv (name, alternate names, country, latitude, longitude, population,
 * feature code), icons/<package>/<picture> and photos/<picture>.jpg.
 *   /api.open-meteo.com/v1/forecast?latitude&longitude   a reading worked out from the place,
 *        the day of the year and the local hour (a plain climate curve), with a sky chosen from
 *        the place and the date
 *   /geocoding-api.open-meteo.com/v1/search?name&count  the cities whose name starts with name
 *   /icons.example/icons/index.json, /icons.example/icons/<path>   the icons folder
 *   /cn.bing.com/HPImageArchive.aspx?idx&n, /cn.bing.com/photos/<file>  the photos folder, the
 *        newest picture as today's, the next as yesterday's, and so on
 */
package hosts;

import fi.iki.elonen.NanoHTTPD;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OutsideHostsServer extends NanoHTTPD {
    private final File dir;

    public OutsideHostsServer(int port, File dir) {
        super("127.0.0.1", port);
        this.dir = dir;
    }

    /** Starts the server the settings name, as a daemon. */
    public static OutsideHostsServer startFromSettings() throws IOException {
        OutsideHostsServer server = new OutsideHostsServer(Integer.getInteger("app.outside.port", 8790),
                new File(System.getProperty("app.outside.dir", "stubs/hosts/files")));
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return server;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        try {
            if (uri.equals("/api.open-meteo.com/v1/forecast")) {
                return json(forecast(Double.parseDouble(param(session, "latitude", "0")),
                        Double.parseDouble(param(session, "longitude", "0"))));
            }
            if (uri.equals("/geocoding-api.open-meteo.com/v1/search")) {
                return json(search(param(session, "name", ""), Integer.parseInt(param(session, "count", "10"))));
            }
            if (uri.equals("/icons.example/icons/index.json")) return json(iconIndex());
            if (uri.startsWith("/icons.example/icons/")) {
                return file(new File(dir, "icons/" + uri.substring("/icons.example/icons/".length())));
            }
            if (uri.equals("/cn.bing.com/HPImageArchive.aspx")) {
                return json(archive(Integer.parseInt(param(session, "idx", "0")), Integer.parseInt(param(session, "n", "1"))));
            }
            if (uri.startsWith("/cn.bing.com/photos/")) {
                String name = uri.substring("/cn.bing.com/photos/".length()).replace("_UHD.jpg", "");
                File exact = new File(dir, "photos/" + name);
                return file(exact.isFile() ? exact : new File(dir, "photos/" + name + ".jpg"));
            }
        } catch (RuntimeException | JSONException | IOException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/plain", String.valueOf(e));
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "Not found");
    }

    private static String param(IHTTPSession session, String key, String fallback) {
        List<String> values = session.getParameters().get(key);
        return values == null || values.isEmpty() ? fallback : values.get(0);
    }

    private static Response json(JSONObject body) {
        return newFixedLengthResponse(Response.Status.OK, "application/json", body.toString());
    }

    private Response file(File f) throws IOException {
        if (!f.isFile() || !f.getCanonicalPath().startsWith(dir.getCanonicalPath())) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "Not found");
        }
        return newFixedLengthResponse(Response.Status.OK, "application/octet-stream", new FileInputStream(f), f.length());
    }

    // A mean of 28 °C at the equator falling 0.45 °C a degree of latitude, a season swinging
    // 0.3 °C a degree of latitude (warmest late July in the north, late January in the south)
    // and a day swinging 5 °C around a warmest hour of 15:00 local time.
    static JSONObject forecast(double lat, double lon) throws JSONException {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        double hour = ((now.getHour() + now.getMinute() / 60.0 + lon / 15) % 24 + 24) % 24;
        double season = 0.3 * Math.abs(lat) * Math.cos(2 * Math.PI * (now.getDayOfYear() - 200) / 365.0) * Math.signum(lat);
        double mean = 28 - 0.45 * Math.abs(lat) + season;
        double current = mean + 5 * Math.cos(2 * Math.PI * (hour - 15) / 24);
        int[] skies = {0, 1, 2, 3, 45, 61, 63, 80, 95};
        int code = skies[Math.floorMod((int) Math.round(lat) * 31 + (int) Math.round(lon) * 17 + now.getDayOfYear() * 7, skies.length)];
        if (current < 0 && code >= 61) code = 71;
        return new JSONObject()
                .put("latitude", lat).put("longitude", lon)
                .put("current", new JSONObject().put("temperature_2m", Math.round(current * 10) / 10.0)
                        .put("weather_code", code).put("is_day", hour >= 6 && hour < 18 ? 1 : 0))
                .put("daily", new JSONObject()
                        .put("temperature_2m_max", new JSONArray().put(Math.round((mean + 5) * 10) / 10.0))
                        .put("temperature_2m_min", new JSONArray().put(Math.round((mean - 5) * 10) / 10.0)));
    }

    private JSONObject search(String name, int count) throws IOException, JSONException {
        String q = name.trim().toLowerCase(Locale.ROOT);
        JSONArray results = new JSONArray();
        File list = new File(dir, "cities.tsv");
        if (!q.isEmpty() && list.isFile()) {
            for (String line : Files.readAllLines(list.toPath(), StandardCharsets.UTF_8)) {
                if (results.length() >= count) break;
                String[] f = line.split("\t", -1);
                if (line.startsWith("#") || f.length < 7) continue;
                List<String> names = new ArrayList<>(Arrays.asList(f[1].split(",")));
                names.add(0, f[0]);
                if (names.stream().noneMatch(n -> !n.isEmpty() && n.toLowerCase(Locale.ROOT).startsWith(q))) continue;
                results.put(new JSONObject().put("name", f[0]).put("country_code", f[2])
                        .put("latitude", Double.parseDouble(f[3])).put("longitude", Double.parseDouble(f[4]))
                        .put("population", Long.parseLong(f[5])).put("feature_code", f[6]));
            }
        }
        JSONObject answer = new JSONObject().put("generationtime_ms", 0.1);
        return results.length() == 0 ? answer : answer.put("results", results);
    }

    private JSONObject iconIndex() throws JSONException {
        JSONObject apps = new JSONObject();
        int pictures = 0;
        File[] packages = new File(dir, "icons").listFiles(File::isDirectory);
        if (packages != null) {
            Arrays.sort(packages);
            for (File pkg : packages) {
                File[] files = pkg.listFiles(File::isFile);
                if (files == null || files.length == 0) continue;
                Arrays.sort(files);
                JSONArray entries = new JSONArray();
                for (File f : files) {
                    entries.put(new JSONObject().put("path", pkg.getName() + "/" + f.getName()));
                    pictures++;
                }
                apps.put(pkg.getName(), entries);
            }
        }
        return new JSONObject().put("apps", apps).put("meta", new JSONObject().put("pictures", pictures))
                .put("extras", new JSONObject());
    }

    private JSONObject archive(int idx, int n) throws JSONException {
        File[] photos = new File(dir, "photos").listFiles(f -> f.isFile() && f.getName().toLowerCase(Locale.ROOT).endsWith(".jpg"));
        JSONArray images = new JSONArray();
        if (photos != null) {
            Arrays.sort(photos, Comparator.comparingLong(File::lastModified).reversed().thenComparing(File::getName));
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            for (int i = idx; i < Math.min(photos.length, idx + n); i++) {
                String file = photos[i].getName();
                String base = file.substring(0, file.length() - 4);
                String day = today.minusDays(i).format(DateTimeFormatter.BASIC_ISO_DATE);
                images.put(new JSONObject().put("startdate", day).put("fullstartdate", day + "0000")
                        .put("url", "/photos/" + file).put("urlbase", "/photos/" + base)
                        .put("title", base.replace('_', ' ')).put("copyright", ""));
            }
        }
        return new JSONObject().put("images", images);
    }
}
