/*
 * Gson type token that keeps the generic type InAppUpdateConfig available at runtime.
 */
package com.talririo.base;

import com.google.gson.reflect.TypeToken;
import com.talririo.data.models.InAppUpdateConfig;

class InAppUpdateConfigTypeToken extends TypeToken<InAppUpdateConfig> {
}
