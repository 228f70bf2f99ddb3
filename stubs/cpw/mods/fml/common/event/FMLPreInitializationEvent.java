// Stand-in for FML's FMLPreInitializationEvent: hands the mod its log and its configuration file.
package cpw.mods.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
    private final Logger modLog;
    private final File configurationFile;

    public FMLPreInitializationEvent(Logger modLog, File configurationFile) {
        this.modLog = modLog;
        this.configurationFile = configurationFile;
    }

    public Logger getModLog() {
        return modLog;
    }

    public File getSuggestedConfigurationFile() {
        return configurationFile;
    }
}
