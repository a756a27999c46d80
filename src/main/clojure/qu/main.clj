(ns qu.main
  "Starts qu: an HTTP server that serves the Swagger documentation of the data API."
  (:require [qu.swagger :as swagger])
  (:import (com.sun.net.httpserver HttpExchange HttpHandler HttpServer)
           (java.net InetSocketAddress))
  (:gen-class))

(defn- request
  "The Ring-style request map of an exchange."
  [^HttpExchange exchange]
  {:request-method (keyword (.toLowerCase (.getRequestMethod exchange)))
   :scheme :http
   :uri (.getPath (.getRequestURI exchange))
   :headers {"host" (.getFirst (.getRequestHeaders exchange) "Host")}})

(defn- handler
  [{:keys [uri] :as req}]
  (if-let [[_ api] (re-matches #"/api-docs(?:/(.+))?" uri)]
    (if api
      (swagger/api-declaration-json api req)
      (swagger/resource-listing-json req))
    {:status 404 :headers {"Content-Type" "text/plain"} :body "Not found"}))

(defn- respond
  "Writes the response map back on the exchange, its body in UTF-8."
  [^HttpExchange exchange {:keys [status headers ^String body]}]
  (let [bytes (.getBytes body "UTF-8")]
    (doseq [[name value] headers]
      (.add (.getResponseHeaders exchange) name value))
    (.sendResponseHeaders exchange (int status) (alength bytes))
    (with-open [out (.getResponseBody exchange)]
      (.write out bytes))))

(defn -main
  "Starts the server on port (default 3000) and returns it."
  [& [port]]
  (doto (HttpServer/create (InetSocketAddress. (Integer/parseInt (or port "3000"))) 0)
    (.createContext "/" (reify HttpHandler
                          (handle [_ exchange]
                            (respond exchange (handler (request exchange))))))
    (.start)))
