(ns qu.data
  "The datasets that qu documents."
  (:require [clojure.edn :as edn]
            [clojure.java.io :as io]))

(defn get-datasets
  "Returns the map of each dataset's name to its definition, read on each call from the EDN file
  that QU_DATASETS names or, when it is unset, from the class path resource datasets.edn."
  []
  (edn/read-string (slurp (or (System/getenv "QU_DATASETS") (io/resource "datasets.edn")))))
