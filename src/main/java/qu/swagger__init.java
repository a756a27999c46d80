/*
 * Loads the qu.swagger Clojure namespace into the running Clojure runtime when this class is first
 * initialized. The static initializer first fills every static field through initConstants, then
 * pushes namespace and class-loader thread bindings, runs load, and pops those bindings again.
 * load switches to the namespace, runs its loading step, registers it as a loaded lib unless the
 * name is clojure.core, and then gives each of nine vars its metadata map and a new function
 * object as its root value. load reads the vars and maps that initConstants sets, so initConstants
 * has to run first.
 */
package qu;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * All state is public static and assigned once, during class initialization, by initConstants.
 */
public class swagger__init {
/**
 * Holds clojure.core/in-ns, which load calls to make qu.swagger the current namespace.
 */
public static Var inNsVar;
public static AFn nsSymbol;
/**
 * Compared with nsSymbol in load to decide whether the lib registration step runs.
 */
public static AFn coreSymbol;

public static Var versionsVar;
public static Keyword fileKeyword;
public static Keyword columnKeyword;
/**
 * One column value shared by every metadata map below.
 */
public static Object columnValue;
public static Keyword lineKeyword;
public static Object versionsLine;
public static Keyword arglistsKeyword;
public static Object versionsArglists;
/**
 * Only the maps for versions, base-path, get-api and api-param carry this key with true; the other
 * five maps leave it out.
 */
public static Keyword privateKeyword;
public static AFn versionsMeta;
public static Var basePathVar;
public static Object basePathLine;
public static Object basePathArglists;
public static AFn basePathMeta;
public static Var resourceListingVar;
public static Object resourceListingLine;
public static Object resourceListingArglists;
public static AFn resourceListingMeta;
public static Var getApiVar;
public static Object getApiLine;
public static Object getApiArglists;
public static AFn getApiMeta;
public static Var apiParamVar;
public static Object apiParamLine;
public static Object apiParamArglists;
public static AFn apiParamMeta;
public static Var dataDeclarationVar;
public static Object dataDeclarationLine;
public static Object dataDeclarationArglists;
public static AFn dataDeclarationMeta;
public static Var datasetDeclarationVar;
public static Object datasetDeclarationLine;
public static Object datasetDeclarationArglists;
public static AFn datasetDeclarationMeta;
public static Var resourceListingJsonVar;
public static Object resourceListingJsonLine;
public static Object resourceListingJsonArglists;
public static AFn resourceListingJsonMeta;
public static Var apiDeclarationJsonVar;
public static Object apiDeclarationJsonLine;
public static Object apiDeclarationJsonArglists;
public static AFn apiDeclarationJsonMeta;
static{
  try{
    initConstants();
    // Pushes thread bindings for the current namespace and this class's loader, so that load's
    // in-ns call changes a thread-local binding rather than a global one.
    clojure.lang.Compiler.pushNSandLoader(swagger__init.class.getClassLoader());
    try{
load();
    }finally{
      // Popping in finally keeps the thread binding stack balanced even when load throws.
      Var.popThreadBindings();
    }
}
 catch(Throwable t){throw rethrow(t);}
}
/**
 * Each var is given its metadata and then bound to a fresh function instance, in the same order as
 * the fields are declared; calling load again replaces the roots with new instances.
 */
public static void load() throws Exception{
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        (new swagger$loading()).invoke();
        // only register the namespace when it is not clojure.core itself
        if(!nsSymbol.equals(coreSymbol))
              {
              // Runs the registration function inside an STM transaction; LockingTransaction may
              // retry the function body if another transaction conflicts.
              LockingTransaction.runInTransaction(new swagger$add_to_loaded_libs());
        }
        versionsVar.setMeta((IPersistentMap)versionsMeta);
        versionsVar.bindRoot((new swagger$versions()));
            basePathVar.setMeta((IPersistentMap)basePathMeta);
        basePathVar.bindRoot((new swagger$base_path()));
            resourceListingVar.setMeta((IPersistentMap)resourceListingMeta);
        resourceListingVar.bindRoot((new swagger$resource_listing()));
            getApiVar.setMeta((IPersistentMap)getApiMeta);
        getApiVar.bindRoot((new swagger$get_api()));
            apiParamVar.setMeta((IPersistentMap)apiParamMeta);
        apiParamVar.bindRoot((new swagger$api_param()));
            dataDeclarationVar.setMeta((IPersistentMap)dataDeclarationMeta);
        dataDeclarationVar.bindRoot((new swagger$data_declaration()));
            datasetDeclarationVar.setMeta((IPersistentMap)datasetDeclarationMeta);
        datasetDeclarationVar.bindRoot((new swagger$dataset_declaration()));
            resourceListingJsonVar.setMeta((IPersistentMap)resourceListingJsonMeta);
        resourceListingJsonVar.bindRoot((new swagger$resource_listing_json()));
            apiDeclarationJsonVar.setMeta((IPersistentMap)apiDeclarationJsonMeta);
        apiDeclarationJsonVar.bindRoot((new swagger$api_declaration_json()));
    }
/**
 * RT.var interns each name in qu.swagger, creating an unbound var when none exists yet, so load
 * can set metadata and roots on it afterwards.
 */
public static void initConstants(){
   
     inNsVar = RT.var("clojure.core", "in-ns");
     nsSymbol = Symbol.intern(null,"qu.swagger");
     coreSymbol = Symbol.intern(null,"clojure.core");
      versionsVar = RT.var("qu.swagger", "versions");
     fileKeyword = RT.keyword(null, "file");
     columnKeyword = RT.keyword(null, "column");
     // Boxed to an Integer by autoboxing; the line fields below are boxed in the same way.
     columnValue = 1;
     lineKeyword = RT.keyword(null, "line");
     versionsLine = 9;
     arglistsKeyword = RT.keyword(null, "arglists");
     // A list with a single vector, meaning one arity that takes the single argument m.
     versionsArglists = PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"m")
      )
    ));
     privateKeyword = RT.keyword(null, "private");
     // RT.map takes alternating keys and values, so this builds a five-entry map: arglists,
     // column, private, line and file.
     versionsMeta = (AFn) RT.map(
      arglistsKeyword,
      PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"m")
      )
    )),
    columnKeyword,
    columnValue,
    privateKeyword,
    Boolean.TRUE,
    lineKeyword,
    versionsLine,
    fileKeyword,
    "qu/swagger.clj"
    );
     basePathVar = RT.var("qu.swagger", "base-path");
     basePathLine = 14;
     // The arity takes two arguments, m and req.
     basePathArglists = PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"m"), 
          Symbol.intern(null,"req")
      )
    ));
     basePathMeta = (AFn) RT.map(
      arglistsKeyword,
      PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"m"), 
          Symbol.intern(null,"req")
      )
    )),
    columnKeyword,
    columnValue,
    privateKeyword,
    Boolean.TRUE,
    lineKeyword,
    basePathLine,
    fileKeyword,
    "qu/swagger.clj"
    );
     resourceListingVar = RT.var("qu.swagger", "resource-listing");
     resourceListingLine = 18;
     resourceListingArglists = PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"req")
      )
    ));
     // This map has no private entry, so resource-listing stays public.
     resourceListingMeta = (AFn) RT.map(
      arglistsKeyword,
      PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"req")
      )
    )),
    columnKeyword,
    columnValue,
    lineKeyword,
    resourceListingLine,
    fileKeyword,
    "qu/swagger.clj"
    );
     getApiVar = RT.var("qu.swagger", "get-api");
     getApiLine = 37;
     // Describes the form [& {:keys [path] :as m}], keyword arguments with path pulled out and the
     // whole map bound to m.
     getApiArglists = PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"&"), 
          RT.map(
      RT.keyword(null, "keys"),
      RT.vector(
      Symbol.intern(null,"path")
      ),
    RT.keyword(null, "as"),
    Symbol.intern(null,"m")
    )
      )
    ));
     getApiMeta = (AFn) RT.map(
      arglistsKeyword,
      PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"&"), 
          RT.map(
      RT.keyword(null, "keys"),
      RT.vector(
      Symbol.intern(null,"path")
      ),
    RT.keyword(null, "as"),
    Symbol.intern(null,"m")
    )
      )
    )),
    columnKeyword,
    columnValue,
    privateKeyword,
    Boolean.TRUE,
    lineKeyword,
    getApiLine,
    fileKeyword,
    "qu/swagger.clj"
    );
     apiParamVar = RT.var("qu.swagger", "api-param");
     apiParamLine = 44;
     // Describes [data-type param-name & {:as m}]: two positional arguments followed by keyword
     // arguments collected into m.
     apiParamArglists = PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"data-type"), 
          Symbol.intern(null,"param-name"), 
          Symbol.intern(null,"&"), 
          RT.map(
      RT.keyword(null, "as"),
      Symbol.intern(null,"m")
    )
      )
    ));
     apiParamMeta = (AFn) RT.map(
      arglistsKeyword,
      PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"data-type"), 
          Symbol.intern(null,"param-name"), 
          Symbol.intern(null,"&"), 
          RT.map(
      RT.keyword(null, "as"),
      Symbol.intern(null,"m")
    )
      )
    )),
    columnKeyword,
    columnValue,
    privateKeyword,
    Boolean.TRUE,
    lineKeyword,
    apiParamLine,
    fileKeyword,
    "qu/swagger.clj"
    );
     dataDeclarationVar = RT.var("qu.swagger", "data-declaration");
     dataDeclarationLine = 56;
     dataDeclarationArglists = PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"req")
      )
    ));
     dataDeclarationMeta = (AFn) RT.map(
      arglistsKeyword,
      PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"req")
      )
    )),
    columnKeyword,
    columnValue,
    lineKeyword,
    dataDeclarationLine,
    fileKeyword,
    "qu/swagger.clj"
    );
     datasetDeclarationVar = RT.var("qu.swagger", "dataset-declaration");
     datasetDeclarationLine = 78;
     // Two positional arguments, dataset then req.
     datasetDeclarationArglists = PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"dataset"), 
          Symbol.intern(null,"req")
      )
    ));
     datasetDeclarationMeta = (AFn) RT.map(
      arglistsKeyword,
      PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"dataset"), 
          Symbol.intern(null,"req")
      )
    )),
    columnKeyword,
    columnValue,
    lineKeyword,
    datasetDeclarationLine,
    fileKeyword,
    "qu/swagger.clj"
    );
     resourceListingJsonVar = RT.var("qu.swagger", "resource-listing-json");
     // The line values rise with the order of the vars here, ending at 156 for
     // api-declaration-json.
     resourceListingJsonLine = 152;
     resourceListingJsonArglists = PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"req")
      )
    ));
     resourceListingJsonMeta = (AFn) RT.map(
      arglistsKeyword,
      PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"req")
      )
    )),
    columnKeyword,
    columnValue,
    lineKeyword,
    resourceListingJsonLine,
    fileKeyword,
    "qu/swagger.clj"
    );
     apiDeclarationJsonVar = RT.var("qu.swagger", "api-declaration-json");
     apiDeclarationJsonLine = 156;
     apiDeclarationJsonArglists = PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"api"), 
          Symbol.intern(null,"req")
      )
    ));
     apiDeclarationJsonMeta = (AFn) RT.map(
      arglistsKeyword,
      PersistentList.create(Arrays.asList(
    RT.vector(
      Symbol.intern(null,"api"), 
          Symbol.intern(null,"req")
      )
    )),
    columnKeyword,
    columnValue,
    lineKeyword,
    apiDeclarationJsonLine,
    fileKeyword,
    "qu/swagger.clj"
    );
}
/**
 * Casting to the type variable T is unchecked after erasure, so t is thrown as it is, checked or
 * not, without being declared or wrapped; it never returns, and the RuntimeException return type
 * only lets callers write throw rethrow(t).
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
throw (T)t;
}
}
