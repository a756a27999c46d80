/*
 * Starts the program on a free port before any test runs, then fetches the Swagger documents over
 * HTTP and parses the JSON with clojure.data.json. The tests check paths, versions, parameter
 * order and enums against the datasets bundled with the program, and they check the 404 for
 * unknown paths.
 */
package qu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import clojure.lang.RT;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the program once, as java -jar does, and reads its documentation of the bundled
 * datasets over HTTP.
 */
public class MainTest {

    private static int port;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system pick a free port; the socket closes at the end of the try so that
        // the program can bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The tests connect right after this call, so they rely on the server listening by the
        // time main returns.
        main.main(new String[] {String.valueOf(port)});
    }

    /**
     * Asserts the status first; only for 200 does it check the content type and parse the body,
     * and otherwise it returns null without reading. read-str yields string keys by default, which
     * is why callers look up "apis" and not keywords.
     */
    private static Object get(String path, int status) throws Exception {
        HttpURLConnection connection =
            (HttpURLConnection)new URL("http://localhost:" + port + path).openConnection();
        assertEquals(status, connection.getResponseCode());
        if (200 != status)
            return null;
        assertEquals("application/json", connection.getContentType());
        try (InputStream in = connection.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // qu.swagger has loaded clojure.data.json along with the program.
            return RT.var("clojure.data.json", "read-str").invoke(body);
        }
    }

    private static Map<?, ?> firstOperation(Object api) {
        // Assumes an api map whose "operations" list has at least one element; get-api always
        // builds exactly one.
        return (Map<?, ?>)((List<?>)((Map<?, ?>)api).get("operations")).get(0);
    }

    private static List<Object> pluck(Object maps, String key) {
        List<Object> values = new ArrayList<>();
        for (Object m : (List<?>)maps)
            values.add(((Map<?, ?>)m).get(key));
        return values;
    }

    @Test
    public void listsTheDataApiAndEachDataset() throws Exception {
        Map<?, ?> listing = (Map<?, ?>)get("/api-docs", 200);
        assertEquals("1.2", listing.get("swaggerVersion"));
        assertEquals("http://localhost:" + port, listing.get("basePath"));
        // /data is always first; the order of the two datasets after it follows the map that
        // get-datasets returns.
        assertEquals(List.of("/data", "/population", "/income"),
            pluck(listing.get("apis"), "path"));
    }

    @Test
    public void declaresTheDataApiWithEveryDatasetSorted() throws Exception {
        Map<?, ?> declaration = (Map<?, ?>)get("/api-docs/data", 200);
        List<?> apis = (List<?>)declaration.get("apis");
        assertEquals(List.of("/data.{format}", "/data/{dataset}.{format}"), pluck(apis, "path"));
        List<?> parameters = (List<?>)firstOperation(apis.get(1)).get("parameters");
        Map<?, ?> dataset = (Map<?, ?>)parameters.get(0);
        assertEquals(List.of("dataset", "path", true),
            List.of(dataset.get("name"), dataset.get("paramType"), dataset.get("required")));
        // The enum is sorted, so income comes before population even though the listing above has
        // them the other way round.
        assertEquals(List.of("income", "population"), dataset.get("enum"));
    }

    @Test
    public void declaresEachSliceWithItsOwnDimensions() throws Exception {
        Map<?, ?> declaration = (Map<?, ?>)get("/api-docs/population", 200);
        List<?> apis = (List<?>)declaration.get("apis");
        assertEquals(List.of("/data/population/by_state.{format}",
            "/data/population/by_age.{format}"), pluck(apis, "path"));
        Map<?, ?> operation = firstOperation(apis.get(0));
        assertEquals("GET", operation.get("method"));
        List<Object> names = pluck(operation.get("parameters"), "name");
        // The first api is by_state, so its parameters hold the shared ones plus its own
        // dimensions, and they must not include age_group, which this slice does not declare.
        assertTrue(names.containsAll(List.of("format", "$where", "$limit", "state", "year")));
        assertFalse(names.contains("age_group"));
    }

    @Test
    public void answersNotFoundOutsideTheDocumentedApis() throws Exception {
        get("/api-docs/no_such_dataset", 404);
        get("/elsewhere", 404);
    }
}
