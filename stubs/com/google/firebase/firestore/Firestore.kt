// Replacement for Cloud Firestore (not served): an in-memory document store whose snapshot listeners fire on the main thread when a document changes; the replacement backend writes into it with DocumentReference.set/delete.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseException

val Firebase.firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()

class FirebaseFirestoreException(message: String) : FirebaseException(message)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

open class DocumentSnapshot internal constructor(val id: String, open val data: Map<String, Any?>?) {
    fun exists(): Boolean = data != null
}

class QueryDocumentSnapshot internal constructor(id: String, override val data: Map<String, Any?>) :
    DocumentSnapshot(id, data)

class DocumentChange internal constructor(val type: Type, val document: QueryDocumentSnapshot) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

class QuerySnapshot internal constructor(
    val documents: List<QueryDocumentSnapshot>,
    val documentChanges: List<DocumentChange>
)

class FirebaseFirestore private constructor() {
    private val documents = HashMap<String, Map<String, Any?>>()
    private val documentListeners = ArrayList<DocumentWatch>()
    private val queryListeners = ArrayList<QueryWatch>()

    /**
     * Any path is taken here, while the real SDK throws IllegalArgumentException for a collection
     * path with an even number of segments or a document path with an odd one.
     */
    fun collection(path: String) = CollectionReference(this, path)

    /** A document by its full path, e.g. "account/{id}/payments/{id}". */
    fun document(path: String) = DocumentReference(this, path)

    internal fun write(path: String, data: Map<String, Any?>?) {
        val deliveries = ArrayList<() -> Unit>()
        synchronized(this) {
            if (data == null) documents.remove(path) else documents[path] = HashMap(data)
            documentListeners.filter { it.path == path }.forEach { deliveries += it.deliver(data) }
            queryListeners.filter { it.query.collectionPath == path.substringBeforeLast('/') }
                .forEach { watch -> watch.update(path, data)?.let { deliveries += it } }
        }
        deliveries.forEach { Handler(Looper.getMainLooper()).post(it) }
    }

    internal fun listen(path: String, listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        synchronized(this) {
            val watch = DocumentWatch(path, listener)
            documentListeners += watch
            Handler(Looper.getMainLooper()).post(watch.deliver(documents[path]))
            ListenerRegistration { synchronized(this) { watch.removed = true; documentListeners -= watch } }
        }

    internal fun listen(query: Query, listener: EventListener<QuerySnapshot>): ListenerRegistration =
        synchronized(this) {
            val watch = QueryWatch(query, listener)
            queryListeners += watch
            val initial = documents.filterKeys { it.substringBeforeLast('/') == query.collectionPath }
            initial.forEach { (path, data) -> if (query.matches(data)) watch.matching[path] = data }
            val added = watch.matching.map { (path, data) -> DocumentChange(DocumentChange.Type.ADDED, snapshot(path, data)) }
            Handler(Looper.getMainLooper()).post(watch.deliver(added))
            ListenerRegistration { synchronized(this) { watch.removed = true; queryListeners -= watch } }
        }

    private class DocumentWatch(val path: String, val listener: EventListener<DocumentSnapshot>) {
        @Volatile var removed = false
        fun deliver(data: Map<String, Any?>?): () -> Unit {
            val snapshot = DocumentSnapshot(path.substringAfterLast('/'), data)
            // The error argument is always null here; the real SDK can deliver failures, such as a
            // denied permission, through it.
            return { if (!removed) listener.onEvent(snapshot, null) }
        }
    }

    private class QueryWatch(val query: Query, val listener: EventListener<QuerySnapshot>) {
        @Volatile var removed = false
        val matching = LinkedHashMap<String, Map<String, Any?>>()

        fun update(path: String, data: Map<String, Any?>?): (() -> Unit)? {
            val was = matching.containsKey(path)
            val now = data != null && query.matches(data)
            val type = when {
                now && !was -> DocumentChange.Type.ADDED
                now -> DocumentChange.Type.MODIFIED
                was -> DocumentChange.Type.REMOVED
                else -> return null
            }
            val old = matching[path]
            if (now) matching[path] = data!! else matching.remove(path)
            return deliver(listOf(DocumentChange(type, snapshot(path, data ?: old!!))))
        }

        fun deliver(changes: List<DocumentChange>): () -> Unit {
            // Documents keep the order they entered the match, the first batch in hash order,
            // unlike the real SDK, which orders them by the inequality field and then by document
            // ID.
            val snapshot = QuerySnapshot(matching.map { (path, data) -> snapshot(path, data) }, changes)
            return { if (!removed) listener.onEvent(snapshot, null) }
        }
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared

        private fun snapshot(path: String, data: Map<String, Any?>) =
            QueryDocumentSnapshot(path.substringAfterLast('/'), data)
    }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<(Map<String, Any?>) -> Boolean>
) {
    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query =
        Query(firestore, collectionPath, filters + { data -> compare(data[field], value)?.let { it >= 0 } == true })

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.listen(this, listener)

    internal fun matches(data: Map<String, Any?>) = filters.all { it(data) }

    private companion object {
        /** Firestore orders values only within one type (all numbers count as one); null means "not comparable". */
        @Suppress("UNCHECKED_CAST")
        fun compare(a: Any?, b: Any): Int? = when {
            a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
            a is Comparable<*> && a.javaClass == b.javaClass -> (a as Comparable<Any>).compareTo(b)
            else -> null
        }
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) :
    Query(firestore, path, emptyList()) {
    fun document(id: String) = DocumentReference(firestore, "$collectionPath/$id")
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(id: String) = CollectionReference(firestore, "$path/$id")

    /**
     * The returned Task is already complete, whereas a real set completes its Task only once the
     * server acknowledges the write.
     */
    fun set(data: Map<String, Any?>): Task<Void?> {
        firestore.write(path, data)
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void?> {
        firestore.write(path, null)
        return Tasks.forResult(null)
    }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        firestore.listen(path, listener)
}
