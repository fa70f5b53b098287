/*
 * Provides one shared Gson that writes byte arrays as base64 strings and applies the factory
 * registered from WorkflowRelease.
 */
package de.belnevex.admileo.workflow;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import de.belnevex.admileo.workflow.model.WorkflowRelease;

import java.io.IOException;
import java.util.Base64;

public class JSON {
  /**
   * nullSafe writes a null array as JSON null and reads JSON null back as null, so
   * ByteArrayAdapter never sees a null.
   */
  private static final Gson gson = new GsonBuilder()
      .registerTypeAdapter(byte[].class, new ByteArrayAdapter().nullSafe())
      .registerTypeAdapterFactory(new WorkflowRelease.CustomTypeAdapterFactory())
      .create();

  public static Gson getGson() {
    return gson;
  }

  /**
   * Writes and reads byte[] as a base64 string, the wire form of an OpenAPI byte field.
   */
  public static class ByteArrayAdapter extends TypeAdapter<byte[]> {
    @Override
    public void write(JsonWriter out, byte[] value) throws IOException {
      out.value(Base64.getEncoder().encodeToString(value));
    }

    @Override
    public byte[] read(JsonReader in) throws IOException {
      // The basic decoder rejects URL-safe characters and line breaks with an
      // IllegalArgumentException.
      return Base64.getDecoder().decode(in.nextString());
    }
  }
}
