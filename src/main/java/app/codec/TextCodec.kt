/*
 * Plain stand-in for the app's text codec, which encodes the name of the hidden channel file in
 * the APK and decodes its content. Here both return their input unchanged: nothing is decoded.
 */
package app.codec

object TextCodec {

    fun encode(text: String): String = text

    fun decode(text: String): String = text
}
