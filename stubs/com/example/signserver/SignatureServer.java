/*
 * Stand-in for the signature server behind Util.QM_SERVER_URL, which cannot be reached from here:
 * a small HTTP server on 127.0.0.1. A form POST (id: the name, id2: the style, id5: the text
 * colour, id6: the background) is drawn into a PNG that it then serves under /img/, and the reply
 * is {"zhenbi":[{"info":["<image url>"]}]}. A name that its font cannot draw gets a page asking
 * for other words (请更换文字).
 */
package com.example.signserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public class SignatureServer {
    private final HttpServer server;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final AtomicLong counter = new AtomicLong();

    private SignatureServer(HttpServer server) {
        this.server = server;
        server.createContext("/img/", this::serveImage);
        server.createContext("/", this::sign);
    }

    /**
     * Starts a server on a free port of 127.0.0.1.
     */
    public static SignatureServer start() throws IOException {
        System.setProperty("java.awt.headless", "true");
        SignatureServer signatureServer = new SignatureServer(
                HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
        signatureServer.server.start();
        return signatureServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void sign(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String name = form.getOrDefault("id", "");
        String styleId = form.getOrDefault("id2", "");
        Font font = new Font(Font.SANS_SERIF, Math.floorMod(styleId.hashCode(), 4), 64);
        if (name.isEmpty() || font.canDisplayUpTo(name) != -1) {
            reply(exchange, "text/html", "<p>抱歉，无法生成，请更换文字后重试</p>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String file = "qianming_" + counter.incrementAndGet() + "_" + System.nanoTime() + ".png";
        images.put(file, draw(name, font, Color.decode(form.getOrDefault("id5", "#000000")),
                Color.decode(form.getOrDefault("id6", "#FFFFFF"))));
        String json = "{\"zhenbi\":[{\"info\":[\"" + url() + "img/" + file + "?t=" + System.currentTimeMillis() + "\"]}]}";
        reply(exchange, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private void serveImage(HttpExchange exchange) throws IOException {
        byte[] png = images.get(exchange.getRequestURI().getPath().substring("/img/".length()));
        if (png == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        reply(exchange, "image/png", png);
    }

    private static byte[] draw(String name, Font font, Color textColor, Color background) throws IOException {
        Graphics2D measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        FontMetrics metrics = measure.getFontMetrics(font);
        measure.dispose();
        int pad = 20;
        BufferedImage image = new BufferedImage(metrics.stringWidth(name) + 2 * pad,
                metrics.getHeight() + 2 * pad, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(background);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(textColor);
        g.setFont(font);
        g.drawString(name, pad, pad + metrics.getAscent());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Decodes an application/x-www-form-urlencoded body; of a repeated key, the last value stays.
     */
    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
