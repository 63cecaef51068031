// Stand-in for the local IPFS node the app uploads to (its HTTP API, normally on 127.0.0.1:5001, and
// its gateway, normally on 127.0.0.1:8080), served on two ports of 127.0.0.1. On the API, POST
// /api/v0/add takes a multipart/form-data "file" part, keeps its bytes in memory under their content
// identifier (a CIDv1 of the whole content as one raw block, sha2-256, base32) and answers
// {"Name","Hash","Size"}; POST /api/v0/version answers {"Version"}. On the gateway, GET /ipfs/<hash>
// serves the stored bytes back, or the one Range asked for; it writes its HTTP replies itself, with
// header names in their usual case (Content-Length), as the downloaders that read the header map by
// name expect.
package io.imfile.download.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IpfsNode {

    public static final String VERSION = "0.0.0-stand-in";

    private final Map<String, byte[]> blocks = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final ServerSocket gateway;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /** Starts the node's API and gateway on 127.0.0.1 and the given ports (0 picks a free one). */
    public IpfsNode(int apiPort, int gatewayPort) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), apiPort), 0);
        server.createContext("/api/v0/add", this::add);
        server.createContext("/api/v0/version", exchange -> reply(exchange, 200, json("Version", VERSION)));
        server.setExecutor(executor);
        server.start();
        gateway = new ServerSocket(gatewayPort, 50, InetAddress.getByName("127.0.0.1"));
        executor.execute(() -> {
            while (!gateway.isClosed()) {
                try {
                    Socket socket = gateway.accept();
                    executor.execute(() -> serve(socket));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    /** scheme://host:port, the value for the app's IPFS API setting. */
    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** scheme://host:port, the value for the app's IPFS gateway setting. */
    public String gatewayUrl() {
        return "http://127.0.0.1:" + gateway.getLocalPort();
    }

    public void stop() throws IOException {
        server.stop(0);
        gateway.close();
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        IpfsNode node = new IpfsNode(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("IPFS node stand-in: API on " + node.apiUrl() + ", gateway on " + node.gatewayUrl());
    }

    private void add(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (!"POST".equals(exchange.getRequestMethod()) || at < 0) {
            reply(exchange, 400, json("Message", "a multipart/form-data POST is needed"));
            return;
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] delimiter = ("--" + type.substring(at + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        // each part: delimiter, CRLF, headers, CRLF CRLF, content, CRLF, next delimiter
        for (int start = indexOf(body, delimiter, 0); start >= 0; ) {
            int next = indexOf(body, delimiter, start + delimiter.length);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String hash = cid(content);
                blocks.put(hash, content);
                int name = headers.indexOf("filename=\"");
                String fileName = name < 0 ? hash : headers.substring(name + 10, headers.indexOf('"', name + 10));
                reply(exchange, 200, json("Name", fileName, "Hash", hash, "Size", String.valueOf(content.length)));
                return;
            }
            start = next;
        }
        reply(exchange, 400, json("Message", "no file part"));
    }

    /** One gateway request: GET /ipfs/<hash>, answered with the stored bytes (or the Range asked for) or 404. */
    private void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = String.valueOf(in.readLine()).split(" ");
            String range = null;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                if (line.toLowerCase().startsWith("range: bytes=")) {
                    range = line.substring(13).trim();
                }
            }
            byte[] content = request.length > 1 && request[1].startsWith("/ipfs/") ? blocks.get(request[1].substring(6)) : null;
            String status = "200 OK";
            String type = "application/octet-stream";
            byte[] body = content;
            String extra = "Accept-Ranges: bytes\r\n";
            if (content == null) {
                status = "404 Not Found";
                type = "application/json";
                body = json("Message", "not found").getBytes(StandardCharsets.UTF_8);
                extra = "";
            } else if (range != null && !range.contains(",")) {
                int dash = range.indexOf('-');
                int from = Integer.parseInt(range.substring(0, dash));
                int to = dash == range.length() - 1 ? content.length - 1 : Math.min(Integer.parseInt(range.substring(dash + 1)), content.length - 1);
                status = "206 Partial Content";
                body = Arrays.copyOfRange(content, from, to + 1);
                extra += "Content-Range: bytes " + from + "-" + to + "/" + content.length + "\r\n";
            }
            String headers = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                    + "\r\n" + extra + "Connection: close\r\n\r\n";
            OutputStream out = client.getOutputStream();
            out.write(headers.getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (IOException e) {
            // the client went away
        }
    }

    /** "b" + base32 of: CID version 1, codec raw (0x55), multihash sha2-256 (0x12, 32 bytes). */
    static String cid(byte[] content) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(content);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        byte[] cid = new byte[4 + digest.length];
        cid[0] = 0x01;
        cid[1] = 0x55;
        cid[2] = 0x12;
        cid[3] = 0x20;
        System.arraycopy(digest, 0, cid, 4, digest.length);
        StringBuilder out = new StringBuilder("b");
        int buffer = 0;
        int bits = 0;
        for (byte b : cid) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                out.append("abcdefghijklmnopqrstuvwxyz234567".charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) {
            out.append("abcdefghijklmnopqrstuvwxyz234567".charAt((buffer << (5 - bits)) & 31));
        }
        return out.toString();
    }

    private static String json(String... keysAndValues) {
        Map<String, String> object = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new Gson().toJson(object);
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
