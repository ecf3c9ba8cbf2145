package app.util

import com.app.speedwallet.extension.safeString
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import logging.AppLogger
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

object ListHelper {

    /** Lazily creates the default Gson instance. */
    private val gsonProvider: Lazy<Gson> = lazy(DefaultGsonProvider)

    /** Lazily creates the non-HTML-escaping Gson instance. */
    private val noHtmlEscapeGsonProvider: Lazy<Gson> = lazy(NoHtmlEscapeGsonProvider)

    /** Converts a model to JSON while safely handling nulls, arrays and common wrappers. */
    fun toSafeJson(model: Any?): String {
        return try {
            when {
                model is Collection<*> -> JSONArray(model).toString()

                model != null && model::class.java.isArray -> (
                    JSONArray(model)
                ).toString()

                model is Map<*, *> -> JSONObject(model).toString()

                // Primitives and strings are returned through toString without JSON quoting, e.g.
                // "abc" gives abc and 1.5 gives 1.5.
                model is Boolean || model is Byte || model is Char ||
                        model is Double || model is Float || model is Int ||
                        model is Long || model is Short || model is String -> safeString(model.toString())

                // This branch must stay before the package check below, which reads model::class
                // and relies on null having been handled here.
                model == null -> ""

                // Only objects from java.* packages are turned into strings.
                (model::class.java.`package` == null ||
                        !(model::class.java.`package`?.name ?: "").startsWith("java.")) -> ""

                else -> safeString(model.toString())
            }

        } catch (exception: Exception) {
            // Every exception is logged and turned into an empty string, so this method never
            // throws.
            AppLogger.logException(exception)
            ""
        }
    }

    /** Provides a default [Gson] instance. */
    private object DefaultGsonProvider : () -> Gson {
        /** Returns a new Gson instance. */
        override fun invoke(): Gson {
            return Gson()
        }
    }

    /** Provides a non-HTML-escaping [Gson] instance. */
    private object NoHtmlEscapeGsonProvider : () -> Gson {
        /** Returns a Gson instance that does not escape HTML characters. */
        override fun invoke(): Gson {
            return GsonBuilder()
                .disableHtmlEscaping()
                .create()
        }
    }

    /** Returns the shared Gson instance. */
    private val gson: Gson
        get() = gsonProvider.value

    /** Deserializes [jsonString] into an instance of [model]. */
    fun fromJson2(jsonString: String, model: Type?): Any {
        // Gson exceptions for malformed input are not caught here; callers must cast the returned
        // Any themselves.
        return gson.fromJson<Any>(jsonString, model as Type)
    }

    /** Serializes [model] to JSON. */
    fun toJson2(model: Any?): String {
        return gson.toJson(model)
    }
}
