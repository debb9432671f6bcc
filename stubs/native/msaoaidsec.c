/*
 * Stand-in for the MSA OAID SDK's native library libmsaoaidsec.so, which MyApplication loads with
 * System.loadLibrary("msaoaidsec"). The Java stand-in in com/bun/miitmdid needs no native code,
 * so this library is empty; it exists so that the load succeeds.
 */
