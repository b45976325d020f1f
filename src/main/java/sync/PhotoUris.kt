package sync

import app.data.JsonConverters

/** Photo URIs of a work order, stored as a JSON array of strings. */
fun parsePhotoUris(json: String): List<String> = JsonConverters.toStringList(json)
