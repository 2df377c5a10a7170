/*
 * Lists the camera modes: barcode, face, object and text recognition.
 */
package com.talririo.enums

enum class CameraType {
    Barcode, Face, Object, OCR
}
