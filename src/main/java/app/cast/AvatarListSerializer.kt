package app.cast

import Ji.C_2
import Ni.f_2
import Pf.a_2
import R2.L_2
import R2.g_2
import Wf.H_2
import app.extensions.defaultModule
import app.base.b_2
import java.io.InputStream
import java.io.OutputStream
import nz.co.velvevex.datamapper.Avatar

class AvatarListSerializer @a_2 constructor() : L_2<List<Avatar>> {
    override suspend fun C(input: InputStream): List<Avatar> {
        try {
            // The list is wrapped with f_2 around Avatar.serializer(). B uses the same wrapper, so
            // written lists read back.
            return defaultModule.d(
                f_2(Avatar.serializer()),
                b_2.p(input)
            )
        } catch (exception: C_2) {
            throw g_2("Cannot read proto.", exception)
        }
    }

    override fun A(): List<Avatar> = H_2.J()

    override suspend fun B(list: List<Avatar>, output: OutputStream) {
        output.write(
            defaultModule.c(
                f_2(Avatar.serializer()),
                list
            )
        )
    }
}
