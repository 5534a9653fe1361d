/*
 * Has no fields, so Gson skips every key inside a response's links object.
 */
package com.caltatia.pharmacy.data.model.io;

import androidx.annotation.Keep;

@Keep
public class Links {
}
