package otherui

import androidx.compose.foundation.layout.a1_2
import androidx.compose.foundation.layout.f1_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import i1.j_2
import app.hilt.components.AppResources
import theme.AppTheme

object CommonButtonContent {
     /**
      * Kept as one stored lambda so every button shows the same offline_button_text label and
      * style.
      */
     val commonButtonContent:@Composable a1_2.()->Unit={
         Text(
             j_2.d(AppResources.StringRes.offline_button_text),
             modifier= f1_2.H(Modifier),
             style = AppTheme.typography.buttonText()
         )
    }
}
