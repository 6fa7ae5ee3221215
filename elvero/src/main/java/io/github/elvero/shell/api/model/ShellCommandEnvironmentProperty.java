package io.github.elvero.shell.api.model;

import io.github.elvero.datastore.api.model.entity.AbstractEntity;
import io.github.elvero.logging.annotation.MethodLog;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import javax.jdo.annotations.PersistenceCapable;

/**
 * Сущность переменная окружения со значением
 */
@PersistenceCapable
@AllArgsConstructor
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
@MethodLog
public class ShellCommandEnvironmentProperty extends AbstractEntity {

    /**
     * Сущность терминальной команды
     */
    @Getter
    @Setter
    protected ShellCommand shellCommand;

    /**
     * Идентификатор переменной окружения
     */
    @Getter
    @Setter
    protected String key;

    /**
     * Значение переменной окружения
     */
    @Getter
    @Setter
    @EqualsAndHashCode.Exclude
    protected String value;

}
