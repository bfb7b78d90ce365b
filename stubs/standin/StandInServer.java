// Stands in for the app's servers (update check, sign-in, products, audio) and the SMS gateway: one HTTPS server on port 443.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {
    static final Path DATA = Paths.get(System.getProperty("standin.data", "stubs/standin/data"));
    static final Path STATE = Paths.get(System.getProperty("standin.state", "target/standin-state"));
    static final Pattern SMS = Pattern.compile("POST api\\.kavenegar\\.com/v1/([^/]+)/verify/lookup\\.json");
    static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    static boolean started;

    public static synchronized void start() {
        if (started)
            return;
        try {
            char[] password = "changeit".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/standin.p12"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            // Only the loopback address is bound, so unlike the real hosts this server can be
            // reached only from the same machine, and only by clients whose host names lead there.
            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", StandInServer::handle);
            server.start();
        } catch (BindException e) {
            // another copy (another class loader or process) already serves the same files
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        started = true;
    }

    public static void main(String[] args) {
        start();
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            String route = ex.getRequestMethod() + " " + host + path;
            Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), UTF_8));
            Matcher sms = SMS.matcher(route);
            if (route.equals("POST notify.example/notifyServer/checkUpdate.php"))
                send(ex, 200, "text/plain", data("version.txt").trim().getBytes(UTF_8));
            else if (route.matches("POST (app-)?server\\.example/notifyServer/karbar_sign_in\\.php"))
                signIn(ex, form.getOrDefault("karbar_mobile", ""));
            else if (route.equals("POST mafatih-server.example/notifyServer/get_products.php"))
                json(ex, 200, data("products.json"));
            else if (route.startsWith("GET audio-host.example/mafatih/"))
                audio(ex, path.substring("/mafatih/".length()));
            else if (sms.matches())
                sms(ex, sms.group(1), form);
            else
                send(ex, 404, "text/plain", "Not Found".getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    // A data file less its "#" comment lines
    static String data(String name) throws IOException {
        return String.join("\n", Files.readAllLines(DATA.resolve(name), UTF_8).stream().filter(l -> !l.startsWith("#")).toList());
    }

    static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                map.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return map;
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    // Non-ASCII characters go out as \\uXXXX escapes, so the reply reads the same in any client charset.
    static void json(HttpExchange ex, int code, String text) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray())
            sb.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        send(ex, code, "application/json", sb.toString().getBytes(US_ASCII));
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    // state/accounts.properties: <mobile>=<karbar_id>[,<purchase yyyy-MM-dd>,<days_num, -1 = lifetime>,<title>]
    static void signIn(HttpExchange ex, String mobile) throws IOException {
        if (mobile.isEmpty()) {
            send(ex, 400, "text/plain", "karbar_mobile missing".getBytes(UTF_8));
            return;
        }
        Path file = STATE.resolve("accounts.properties");
        List<String> lines = Files.exists(file) ? new ArrayList<>(Files.readAllLines(file, UTF_8)) : new ArrayList<>();
        String[] account = null;
        int lastId = 0;
        for (String line : lines) {
            String[] kv = line.split("=", 2);
            if (line.startsWith("#") || kv.length < 2)
                continue;
            String[] fields = kv[1].trim().split(",", 4);
            lastId = Math.max(lastId, Integer.parseInt(fields[0]));
            if (kv[0].trim().equals(mobile))
                account = fields;
        }
        if (account == null) {
            account = new String[] {String.valueOf(lastId + 1)};
            lines.add(mobile + "=" + account[0]);
            Files.createDirectories(STATE);
            Files.write(file, lines, UTF_8);
        }
        int daysLeft = -50000, daysNum = 0;
        String tarikh = "", title = "";
        if (account.length == 4) {
            tarikh = account[1];
            daysNum = Integer.parseInt(account[2]);
            title = account[3];
            daysLeft = daysNum == -1 ? 50000 : daysNum - (int) ChronoUnit.DAYS.between(LocalDate.parse(tarikh), LocalDate.now());
        }
        json(ex, 200, "{\"karbar_id\":" + account[0] + ",\"days_left\":" + daysLeft + ",\"tarikh\":" + quote(tarikh)
                + ",\"days_num\":" + daysNum + ",\"title\":" + quote(title) + "}");
    }

    static void audio(HttpExchange ex, String name) throws IOException {
        Path root = DATA.resolve("audio").toAbsolutePath().normalize();
        Path file = root.resolve(name).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "Not Found".getBytes(UTF_8));
            return;
        }
        byte[] all = Files.readAllBytes(file);
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = RANGE.matcher(range == null ? "" : range);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        // -Dstandin.ignoreRange=true: a server that ignores Range and always sends the whole file
        if (!m.matches() || Boolean.getBoolean("standin.ignoreRange")) {
            send(ex, 200, "audio/mpeg", all);
            return;
        }
        int from = Integer.parseInt(m.group(1));
        int to = m.group(2).isEmpty() ? all.length - 1 : Math.min(Integer.parseInt(m.group(2)), all.length - 1);
        if (from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + all.length);
            send(ex, 416, "text/plain", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        send(ex, 206, "audio/mpeg", Arrays.copyOfRange(all, from, to + 1));
    }

    // The code that "arrived" is kept in state/sms/<receptor>.txt.
    static void sms(HttpExchange ex, String key, Map<String, String> form) throws IOException {
        Properties conf = new Properties();
        try (Reader in = Files.newBufferedReader(DATA.resolve("sms.properties"), UTF_8)) {
            conf.load(in);
        }
        // Only the receptor, token and template form fields are read, and no text message goes out
        // to any phone; a 200 only leaves the token in the receptor's file.
        String receptor = form.getOrDefault("receptor", ""), token = form.getOrDefault("token", "");
        String template = conf.getProperty("template." + form.get("template"));
        int status = !key.equals(conf.getProperty("key")) ? 403 : token.isEmpty() ? 400
                : !receptor.matches("\\+?\\d+") ? 411 : template == null ? 424 : 200;
        String entries = "null";
        if (status == 200) {
            Files.createDirectories(STATE.resolve("sms"));
            Files.writeString(STATE.resolve("sms").resolve(receptor + ".txt"), token, UTF_8);
            entries = "[{\"message\":" + quote(template.replace("%token", token)) + ",\"status\":5,\"statustext\":"
                    + quote(conf.getProperty("statustext")) + ",\"sender\":" + quote(conf.getProperty("sender"))
                    + ",\"receptor\":" + quote(receptor) + ",\"date\":" + System.currentTimeMillis() / 1000 + "}]";
        }
        json(ex, status, "{\"return\":{\"status\":" + status + ",\"message\":" + quote(conf.getProperty("status." + status))
                + "},\"entries\":" + entries + "}");
    }
}
