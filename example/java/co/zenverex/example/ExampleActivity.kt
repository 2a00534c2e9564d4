/*
 * The host's part: an Activity whose layout holds an HtmlView, which then shows a short sample.
 */
package co.zenverex.example

import android.app.Activity
import android.os.Bundle
import co.zenverex.widget.HtmlView
import co.zenverex.widgets.R

class ExampleActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_example)
        findViewById<HtmlView>(R.id.html_view).submitTo(SAMPLE)
    }

    companion object {
        const val SAMPLE = """<b>Bold</b> text, ~~struck~~ text and a <a href="https://example.com">link</a>.

| Language | Typing |
| --- | --- |
| Java | static |

```java
int answer = 42;
```
"""
    }
}
