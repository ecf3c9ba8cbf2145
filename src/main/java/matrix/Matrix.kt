package matrix

/** The QR module matrix that qrcode.style.MatrixTransform maps; its callers use it only as a type. */
class Matrix
